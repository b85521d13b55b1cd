/*
 * Shared stateless handler for the cancel-creation alert's negative button. It only closes the
 * alert, so creation continues.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    static final DialogInterface.OnClickListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Logger logger = BlockEditPeer.logger;
        dialogInterface.dismiss();
    }

    private DismissDialogListener() {
    }
}
