/*
 * Returns the action launcher provider's value on each get. The activity and permission checker
 * providers are accepted but not kept.
 */
package unnamed;

/** Provides the app's action launcher to the activity. */
public final class ActionLauncherFactory implements Provider {
  private final Provider actionLauncher;

  public ActionLauncherFactory(Provider activityProvider, Provider actionLauncher, Provider permissionChecker) {
    this.actionLauncher = actionLauncher;
  }

  @Override
  public Object get() {
    return actionLauncher.get();
  }
}
