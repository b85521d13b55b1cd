/*
 * Declares one callback per lifecycle stage, each given the source that forwarded it.
 */
package unnamed;

/** Hears the events of a fragment's lifecycle, one method each, through a LifecycleSource. */
public interface LifecycleListener {
  void onCreate(LifecycleSource owner);

  void onStart(LifecycleSource owner);

  void onResume(LifecycleSource owner);

  void onPause(LifecycleSource owner);

  void onStop(LifecycleSource owner);

  void onDestroy(LifecycleSource owner);
}
