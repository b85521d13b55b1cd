/*
 * Builds and shows the delete confirmation alert for the peer's current shortcut. The negative
 * button (-2) only closes the alert through CancelDismissListener. The positive button (-1) runs
 * DeleteConfirmListener through the click tracer, which starts the actual deletion. Button texts
 * are read with getText, so they stay CharSequences.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;

final class DeleteClickListener implements View.OnClickListener {
    private final BlockEditPeer peer;

    @Override
    public final void onClick(View view) {
        BlockEditPeer blockEditPeer = this.peer;
        BlockEditFragment blockEditFragment = blockEditPeer.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(blockEditFragment.getActivity(), 2131951946);
        AlertDialog create = builder.create();
        blockEditFragment = blockEditPeer.fragment;
        create.setTitle(blockEditFragment.getString(2131886194));
        blockEditFragment = blockEditPeer.fragment;
        // The BLOCK_NAME placeholder in the message is replaced with the current shortcut's title.
        create.setMessage(Strings.format(blockEditFragment.getContext(), 2131886193, "BLOCK_NAME", blockEditPeer.shortcut.title));
        blockEditFragment = blockEditPeer.fragment;
        Resources resources = blockEditFragment.getResources();
        create.setButton(-2, resources.getText(2131886121), CancelDismissListener.INSTANCE);
        blockEditFragment = blockEditPeer.fragment;
        resources = blockEditFragment.getResources();
        create.setButton(-1, resources.getText(2131886122), blockEditPeer.clickTracer.wrap(new DeleteConfirmListener(blockEditPeer), "Delete dialog confirmation clicked"));
        create.show();
    }

    public DeleteClickListener(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }
}
