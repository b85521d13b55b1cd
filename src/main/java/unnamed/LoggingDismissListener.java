/*
 * Shared stateless listener, exposed as DISMISS, that dismisses its dialog when any button is
 * clicked.
 */
package unnamed;

import android.content.DialogInterface;

final class LoggingDismissListener implements DialogInterface.OnClickListener {
  private LoggingDismissListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    Logger logger = EditModePresentationPeer.LOG;
    dialogInterface.dismiss();
  }

  static final DialogInterface.OnClickListener DISMISS = new LoggingDismissListener();
}
