/*
 * Shared stateless listener, exposed as DISMISS, that dismisses its dialog when any button is
 * clicked; PinResetCallback uses it for the OK button.
 */
package unnamed;

import android.content.DialogInterface;

final class SimpleDismissListener implements DialogInterface.OnClickListener {
  private SimpleDismissListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }

  static final DialogInterface.OnClickListener DISMISS = new SimpleDismissListener();
}
