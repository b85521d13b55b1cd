// Stand-in for the help and feedback service's help link (an outside host): written from its callers.
package unnamed;

import android.content.Intent;

/** A link shown on the help screen: its title and the intent it opens. */
public final class HelpLink {
  public final String title;
  public final Intent intent;

  public HelpLink(String title, Intent intent) {
    this.title = title;
    this.intent = intent;
  }
}
