package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment's subscriptions to Observables: each subscription loads the value at once and again
 * whenever its key is invalidated, and tells the callback on the main thread, until its owner ends:
 * the fragment's view when made while the view is there, else the fragment.
 */
public final class DataSource {
  private final Handler mainThread = new Handler(Looper.getMainLooper());
  /** Held here: Observables keeps only weak references to what it made. */
  private final List<Observable> subscriptions = new ArrayList<>();
  private final BaseFragment fragment;

  public DataSource(BaseFragment fragment) {
    this.fragment = fragment;
  }

  public void subscribe(Observable observable, Duration maxAge, Callbacks callback) {
    boolean[] ended = {false};
    Runnable load = () -> load(observable, callback, ended);
    subscriptions.add(observable);
    observable.addObserver(load);
    Lifecycle owner = fragment.viewLifecycle != null ? fragment.viewLifecycle : fragment.W;
    owner.addObserver((Lifecycle.Observer) event -> {
      if (event == Lifecycle.Event.ON_DESTROY) {
        ended[0] = true;
        observable.removeObserver(load);
        subscriptions.remove(observable);
      }
    });
    load.run();
  }

  private void load(Observable observable, Callbacks callback, boolean[] ended) {
    callback.onStart();
    Futures.addCallback(observable.load(), callback, task -> mainThread.post(() -> {
      if (!ended[0]) {
        task.run();
      }
    }));
  }
}
