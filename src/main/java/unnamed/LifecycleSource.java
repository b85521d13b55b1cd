/*
 * Registers itself on a lifecycle from its constructor and maps each event to the matching
 * listener method.
 */
package unnamed;

/** Observes a lifecycle and passes each of its events on to one listener. */
public final class LifecycleSource implements Lifecycle.Observer {
  private final LifecycleListener listener;

  /** Starts passing the events of lifecycle to listener. */
  public LifecycleSource(Lifecycle lifecycle, LifecycleListener listener) {
    this.listener = listener;
    // Registration happens in the constructor, so events can arrive as soon as construction ends.
    lifecycle.addObserver(this);
  }

  @Override
  public void onEvent(Lifecycle.Event event) {
    // Any event value not listed here falls through without calling the listener.
    switch (event) {
      case ON_CREATE:
        listener.onCreate(this);
        break;
      case ON_START:
        listener.onStart(this);
        break;
      case ON_RESUME:
        listener.onResume(this);
        break;
      case ON_PAUSE:
        listener.onPause(this);
        break;
      case ON_STOP:
        listener.onStop(this);
        break;
      case ON_DESTROY:
        listener.onDestroy(this);
        break;
    }
  }
}
