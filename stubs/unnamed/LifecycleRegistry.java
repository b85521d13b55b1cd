// Stand-in for androidx.lifecycle's LifecycleRegistry: written from its callers.
package unnamed;

import java.util.ArrayList;

/** Lifecycle driven by its owner: handleLifecycleEvent passes each event to the observers. */
public class LifecycleRegistry extends Lifecycle {
  public final Object owner;
  private final ArrayList<Object> observers = new ArrayList<>();

  public LifecycleRegistry(Object owner) {
    this.owner = owner;
  }

  @Override
  public void addObserver(Object observer) {
    // Unlike androidx, late observers get no catch-up events, and duplicates are kept.
    observers.add(observer);
  }

  @Override
  public void removeObserver(Object observer) {
    observers.remove(observer);
  }

  public void handleLifecycleEvent(Event event) {
    for (Object observer : new ArrayList<>(observers)) {
      if (observer instanceof Observer) {
        ((Observer) observer).onEvent(event);
      }
    }
  }
}
