/*
 * Creates the application component lazily from the config, at most once, even when several
 * threads ask for it at the same time.
 */
package unnamed;

/** Builds the application component on first use and keeps it. */
public final class AppComponentHolder {
  private final ConfigHolder config;
  private final Object lock = new Object();
  private volatile ActionBlocksComponent component;

  public AppComponentHolder(ConfigHolder config) {
    this.config = config;
  }

  public Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock. The second check,
    // under the lock, stops two threads that both saw null from building two components.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ActionBlocksComponent(config);
        }
      }
    }
    return component;
  }
}
