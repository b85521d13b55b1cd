/*
 * Shared stateless handler for the OK button of the load-failure alert. It only closes the alert.
 */
package unnamed;

import android.content.DialogInterface;

final class OkDismissListener implements DialogInterface.OnClickListener {
    static final DialogInterface.OnClickListener INSTANCE = new OkDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Logger logger = BlockEditPeer.logger;
        dialogInterface.dismiss();
    }

    private OkDismissListener() {
    }
}
