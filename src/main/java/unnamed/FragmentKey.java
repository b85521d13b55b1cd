/*
 * Each screen has a tag string and, when a layout holds it, a view id; the ordinals run from
 * NAVIGATION at 0 to LOCKOUT at 8.
 */
package unnamed;

/**
 * The screens of the navigation fragment; each is found again by its tag. The order matters:
 * NavigationFragmentPeer.configureToolbar switches on the ordinals.
 */
public enum FragmentKey {
  NAVIGATION("navigation", R.id.navigation_fragment),
  EDIT_PRESENTATION("edit_presentation"),
  TILES_PRESENTATION("tiles_presentation"),
  SETTINGS("settings"),
  HOME("home"),
  USER_INFO("user_info"),
  ONBOARDING("onboarding"),
  /** No screen: it holds ordinal 7, so LOCKOUT has 8, the case configureToolbar has for it. */
  RESERVED("reserved"),
  LOCKOUT("lockout");

  public final String tag;
  /** The view the fragment is placed in by a layout, or 0. */
  public final int viewId;

  /**
   * Screens given by tag alone get viewId 0; only NAVIGATION passes a view id.
   */
  FragmentKey(String tag) {
    this(tag, 0);
  }

  FragmentKey(String tag, int viewId) {
    this.tag = tag;
    this.viewId = viewId;
  }
}
