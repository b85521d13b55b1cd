package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Cancel action for the delete dialog. It only closes the dialog.
 */
final class AlertDismissListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    AlertDialog alertDialog = this.dialog;
    AppLogger logger = EditModePresentationPeer.LOG;
    alertDialog.dismiss();
  }

  public AlertDismissListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  private final AlertDialog dialog;
}
