/*
 * Holds no state and dismisses whichever dialog invokes it, so the one INSTANCE can be reused by
 * any number of dialogs.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
  static final DialogInterface.OnClickListener INSTANCE = new DismissClickListener();

  private DismissClickListener() {}

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
