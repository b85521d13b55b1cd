/*
 * Each constant carries a fixed default that isEnabled returns, and nothing here changes it.
 */
package unnamed;

/** The service's features, each with the value its code gives by default. */
public enum FeatureFlags {
  ACTION_PANE(true),
  ACTION_SHORTCUTS(false);

  private final boolean enabled;

  FeatureFlags(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
