/*
 * One call per broadcast Intent; callers can wait on the returned future.
 */
package unnamed;

import android.content.Intent;

/** Does the work of a broadcast; the future is done when the work is. */
public interface WidgetHandler {
  ListenableFuture handleIntent(Intent intent);
}
