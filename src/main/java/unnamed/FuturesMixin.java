/*
 * Keeps registered callbacks in a set. listen checks membership and calls onPending right away on
 * the caller's thread. It then adds a listener whose executor posts to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * A fragment's callbacks for futures: registered once (in onCreate), then handed a future by
 * listen; the callback hears of it at once as pending and of its outcome on the main thread.
 */
public final class FuturesMixin {
  private final Set<FuturesMixinCallback<?, ?>> callbacks = new HashSet<>();
  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public void register(FuturesMixinCallback<?, ?> callback) {
    callbacks.add(callback);
  }

  @SuppressWarnings("unchecked")
  public <P, R> void listen(FutureInput input, CallbackParam param, FuturesMixinCallback<P, R> callback) {
    // A callback that was never registered makes listen throw IllegalStateException before
    // onPending runs.
    if (!callbacks.contains(callback)) {
      throw new IllegalStateException("Callback not registered: " + callback);
    }
    P value = (P) param.value;
    ListenableFuture<?> future = input.future;
    callback.onPending(value);
    // Posting puts the outcome in a later main-thread message, even when the future is already
    // done, so onPending always comes first.
    future.addListener(
        () -> {
          R result;
          try {
            result = (R) Futures.getDone(future);
          } catch (ExecutionException e) {
            callback.onFailure(value, e.getCause());
            return;
          } catch (RuntimeException e) {
            callback.onFailure(value, e);
            return;
          }
          callback.onSuccess(value, result);
        },
        mainThread::post);
  }
}
