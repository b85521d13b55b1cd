/*
 * Shared stateless handler for the delete alert's negative button. It only closes the alert and
 * leaves the shortcut untouched.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDismissListener implements DialogInterface.OnClickListener {
    static final DialogInterface.OnClickListener INSTANCE = new CancelDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Logger logger = BlockEditPeer.logger;
        dialogInterface.dismiss();
    }

    private CancelDismissListener() {
    }
}
