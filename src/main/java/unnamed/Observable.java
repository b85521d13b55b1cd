/*
 * Pairs a key with a value source and a list of observer callbacks. load returns the source's
 * current future. invalidate runs every observer on the calling thread and is called by
 * Observables for a matching key.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A value loaded from its source, whose observers hear when its key is invalidated. */
public final class Observable {
  final String key;
  private final ValueSource source;
  /**
   * The copy-on-write list lets observers be added or removed while invalidate is iterating,
   * without a ConcurrentModificationException.
   */
  private final List<Runnable> observers = new CopyOnWriteArrayList<>();

  Observable(ValueSource source, String key) {
    this.source = source;
    this.key = key;
  }

  /** Loads the current value. */
  public ListenableFuture<?> load() {
    return source.current().future;
  }

  public void addObserver(Runnable observer) {
    observers.add(observer);
  }

  public void removeObserver(Runnable observer) {
    observers.remove(observer);
  }

  void invalidate() {
    for (Runnable observer : observers) {
      observer.run();
    }
  }
}
