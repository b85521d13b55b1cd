/*
 * Deduplicates keys per future in a weak map guarded by its own lock, then registers one listener
 * per new key. The listener checks the finished future and invalidates that key on the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

/**
 * Invalidates a key's Observables, on the main thread, once a tracked write succeeds; a write
 * tracked again for the same key invalidates it only once.
 */
public final class Tracker {
  private final Observables observables;
  private final Handler mainThread = new Handler(Looper.getMainLooper());
  /**
   * Weak keys let an entry go once nothing else holds the future; each set lists the keys already
   * tracked for that future.
   */
  private final Map<ListenableFuture<?>, Set<String>> tracked = new WeakHashMap<>();

  public Tracker(Observables observables) {
    this.observables = observables;
  }

  public void track(ListenableFuture<?> future, String key) {
    synchronized (tracked) {
      if (!tracked.computeIfAbsent(future, f -> new HashSet<>()).add(key)) {
        return;
      }
    }
    // Handler.post serves as the executor, so the check runs on the main looper once the future is
    // done, even if it was done already.
    future.addListener(
        () -> {
          try {
            // Throws ExecutionException for a failed write and a RuntimeException such as
            // CancellationException for a cancelled one; both return without invalidating.
            Futures.getDone(future);
          } catch (ExecutionException | RuntimeException e) {
            return;
          }
          observables.invalidate(key);
        },
        mainThread::post);
  }
}
