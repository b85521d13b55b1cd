// Stand-in for the help and feedback service's help options (an outside host): written from its callers.
package unnamed;

import android.net.Uri;

/** What the help screen opens with. */
public final class HelpOptions {
  public final String helpCenterContext;
  public final Uri fallbackSupportUri;
  public final ImmutableList<HelpLink> links;

  public HelpOptions(String helpCenterContext, Uri fallbackSupportUri, ImmutableList<HelpLink> links) {
    this.helpCenterContext = helpCenterContext;
    this.fallbackSupportUri = fallbackSupportUri;
    this.links = links;
  }
}
