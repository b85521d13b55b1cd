package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A click listener that finishes the alert activity, or, made with a dialog, the cancel action for
 * the delete dialog that only closes the dialog.
 */
public final class AlertDismissListener implements View.OnClickListener, DialogInterface.OnClickListener {

  final AlertHolder alertHolder;

  private final AlertDialog dialog;

  public AlertDismissListener(AlertHolder alertHolder) {
    this.alertHolder = alertHolder;
    this.dialog = null;
  }

  public AlertDismissListener(AlertDialog dialog) {
    this.alertHolder = null;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    AlertDialog alertDialog = this.dialog;
    Logger logger = EditModePresentationPeer.LOG;
    alertDialog.dismiss();
  }

  @Override
  public final void onClick(View v) {
    // Any click closes the alert activity held by the holder.
    alertHolder.activity.finish();
  }
}
