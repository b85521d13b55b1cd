/*
 * Looks up the entry point from the context, lets the subclass choose a handler for it, and passes
 * the intent on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A receiver whose work is done by a handler from the app component; when async, the broadcast is
 * kept open until the handler's future is done.
 */
public abstract class ComponentReceiver extends BroadcastReceiver {
  private final Class<?> entryPoint;
  private final boolean async;

  protected ComponentReceiver(Class<?> entryPoint, boolean async) {
    this.entryPoint = entryPoint;
    this.async = async;
  }

  protected abstract WidgetHandler handlerFor(Object entryPoint);

  @Override
  public final void onReceive(Context context, Intent intent) {
    ListenableFuture done = handlerFor(EntryPointLookup.get(context, entryPoint)).handleIntent(intent);
    if (async) {
      // goAsync keeps the broadcast open after onReceive returns. With the direct executor, finish
      // runs on whichever thread completes the future.
      PendingResult result = goAsync();
      done.addListener(result::finish, DirectExecutor.INSTANCE);
    }
  }
}
