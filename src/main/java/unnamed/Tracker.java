package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutionException;

/** Invalidates a key's Observables, on the main thread, once a tracked write succeeds. */
public final class Tracker {
  private final Observables observables;
  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public Tracker(Observables observables) {
    this.observables = observables;
  }

  public void track(ListenableFuture<?> future, String key) {
    future.addListener(
        () -> {
          try {
            Futures.getDone(future);
          } catch (ExecutionException | RuntimeException e) {
            return;
          }
          observables.invalidate(key);
        },
        mainThread::post);
  }
}
