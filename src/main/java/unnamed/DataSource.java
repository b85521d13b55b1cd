/*
 * Each subscribe shares a two-slot state array between the load runnable and the lifecycle
 * observer. The observable reruns load on each invalidation. Results come back through
 * Futures.addCallback on the main looper, where the ended flag and the last value decide whether
 * the callback hears them. On ON_DESTROY the observer sets the flag and unhooks load, so results
 * that arrive late are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A fragment's subscriptions to Observables: each subscription loads the value at once and again
 * whenever its key is invalidated, and tells the callback on the main thread, until its owner ends:
 * the fragment's view when made while the view is there, else the fragment. A value equal to the
 * one last handed on is not handed on again.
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
    // [0]: whether the owner ended; [1]: the value last handed to the callback, or this if none.
    Object[] state = {false, this};
    Runnable load = () -> load(observable, callback, state);
    subscriptions.add(observable);
    observable.addObserver(load);
    // Chosen once, at subscribe time. Without a view lifecycle the subscription follows W's
    // lifecycle instead.
    Lifecycle owner = fragment.viewLifecycle != null ? fragment.viewLifecycle : fragment.W;
    owner.addObserver((Lifecycle.Observer) event -> {
      if (event == Lifecycle.Event.ON_DESTROY) {
        state[0] = true;
        observable.removeObserver(load);
        subscriptions.remove(observable);
      }
    });
    // The first load runs synchronously inside subscribe, so onStart is called before subscribe
    // returns.
    load.run();
  }

  /** Loads the value; the callback hears it unless the owner ended or it already has that value. */
  private void load(Observable observable, Callbacks callback, Object[] state) {
    callback.onStart();
    Futures.addCallback(observable.load(), new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object value) {
        if (!(Boolean) state[0] && !Objects.equals(value, state[1])) {
          state[1] = value;
          callback.onSuccess(value);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (!(Boolean) state[0]) {
          // Stores this callback object as the last value, so a value loaded after a failure is
          // compared with it and not with the value from before the failure.
          state[1] = this;
          callback.onFailure(t);
        }
      }
    }, mainThread::post);
  }
}
