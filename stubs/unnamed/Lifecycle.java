// Stand-in for androidx.lifecycle's Lifecycle: written from its callers.
package unnamed;

/** A lifecycle that tells its observers each event. */
public abstract class Lifecycle {
  /** The events, in the order a fragment passes them. */
  public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

  /** Hears the events of a lifecycle. */
  public interface Observer {
    void onEvent(Event event);
  }

  /**
   * Takes any Object, where androidx accepts only a LifecycleObserver.
   */
  public abstract void addObserver(Object observer);

  public abstract void removeObserver(Object observer);
}
