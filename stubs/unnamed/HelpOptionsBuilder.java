// Stand-in for the help and feedback service's help options builder (an outside host): written from its callers.
package unnamed;

import android.net.Uri;

/** Collects the fields of {@link HelpOptions}. */
public final class HelpOptionsBuilder {
  public String helpCenterContext;
  public Uri fallbackSupportUri;
  public ImmutableList.Builder<HelpLink> linksBuilder;
  public ImmutableList<HelpLink> links;
}
