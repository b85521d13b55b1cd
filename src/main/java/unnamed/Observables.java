/*
 * Remembers every Observable it creates so that invalidate(key) can notify the ones with that key.
 * It holds them only weakly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/** Makes Observables and invalidates those of a key. */
public final class Observables {
  /**
   * Weak keys mean an Observable that is no longer referenced elsewhere drops out and is never
   * notified.
   */
  private final Set<Observable> created = Collections.newSetFromMap(new WeakHashMap<>());

  public synchronized Observable create(ValueSource source, String key) {
    Observable observable = new Observable(source, key);
    created.add(observable);
    return observable;
  }

  /** Tells the observers of every Observable made for key that its value changed. */
  public void invalidate(String key) {
    // Matches are collected under the lock and notified after it is released, so observer code
    // never runs while holding this monitor and may call create.
    List<Observable> matching = new ArrayList<>();
    synchronized (this) {
      for (Observable observable : created) {
        if (observable.key.equals(key)) {
          matching.add(observable);
        }
      }
    }
    for (Observable observable : matching) {
      observable.invalidate();
    }
  }
}
