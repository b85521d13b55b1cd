package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment's subscriptions to Observables: each subscription loads the value at once and again
 * whenever its key is invalidated, and tells the callback on the main thread.
 */
public final class DataSource {
  private final Handler mainThread = new Handler(Looper.getMainLooper());
  /** Held here: Observables keeps only weak references to what it made. */
  private final List<Observable> subscriptions = new ArrayList<>();

  public void subscribe(Observable observable, Duration maxAge, Callbacks callback) {
    Runnable load = () -> load(observable, callback);
    subscriptions.add(observable);
    observable.addObserver(load);
    load.run();
  }

  private void load(Observable observable, Callbacks callback) {
    callback.onStart();
    Futures.addCallback(observable.load(), callback, mainThread::post);
  }
}
