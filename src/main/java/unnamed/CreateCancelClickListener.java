/*
 * Builds and shows a confirmation alert when the user asks to cancel block creation. Title,
 * message and button texts come from the peer's fragment. The negative button (-2) only closes the
 * alert through DismissDialogListener. The positive button (-1) runs CancelDialogConfirmListener
 * wrapped by the peer's click tracer, which sets the cancel status and closes the whole edit
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class CreateCancelClickListener implements View.OnClickListener {
    private final BlockEditPeer peer;

    @Override
    public final void onClick(View view) {
        BlockEditPeer blockEditPeer = this.peer;
        BlockEditFragment blockEditFragment = blockEditPeer.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(blockEditFragment.getActivity(), 2131951946);
        AlertDialog create = builder.create();
        blockEditFragment = blockEditPeer.fragment;
        create.setTitle(blockEditFragment.getString(2131886192));
        blockEditFragment = blockEditPeer.fragment;
        create.setMessage(blockEditFragment.getString(2131886190));
        blockEditFragment = blockEditPeer.fragment;
        create.setButton(-2, blockEditFragment.getString(2131886125), DismissDialogListener.INSTANCE);
        blockEditFragment = blockEditPeer.fragment;
        // Only the confirming button is traced; the dismiss button uses a shared singleton.
        create.setButton(-1, blockEditFragment.getString(2131886191), blockEditPeer.clickTracer.wrap(new CancelDialogConfirmListener(blockEditPeer), "Creation cancel dialog confirmation clicked"));
        create.show();
    }

    public CreateCancelClickListener(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }
}
