/*
 * Wraps one shared main-looper Handler as an Executor, so every task runs later on the main thread
 * in the order it was posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** The main thread as an executor. */
public final class AppExecutors {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private AppExecutors() {}

  public static Executor mainExecutor() {
    return MAIN::post;
  }
}
