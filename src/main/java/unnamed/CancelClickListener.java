/*
 * Handles the cancel button on the configuration screen by returning RESULT_CANCELED with the
 * widget id and closing the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Finishes the configuration activity as canceled when clicked. */
final class CancelClickListener implements View.OnClickListener {
  final AppWidgetConfigureFragmentPeer peer;

  public CancelClickListener(AppWidgetConfigureFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View clicked) {
    AppWidgetConfigureFragmentPeer peer = this.peer;
    // The result is set before finish() so it is delivered when the activity finishes.
    peer.finishWithResult(Activity.RESULT_CANCELED);
    peer.activity.finish();
  }
}
