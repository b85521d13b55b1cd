/*
 * Lets an activity reach, from its component, the single initializer it runs before
 * super.onCreate.
 */
package unnamed;

/** Entry point for the work an activity runs once, before its super.onCreate. */
public interface ActivityComponentEntryPoint {
  Initializer lifecycleInitializer();

  /** Builds the activity's eager objects. */
  interface Initializer {
    void initialize();
  }
}
