/*
 * Handles the result of loading a shortcut. On success it unpacks the Shortcut extension from the
 * response into the peer. It then sets status 2 and either starts testing or shows the widget
 * intro screen. On failure it shows an alert with a single OK button, and the peer's shortcut is
 * left unchanged. onPending does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.res.Resources;

final class ShortcutLoadCallback implements FuturesMixinCallback {
    final BlockEditPeer peer;

    public ShortcutLoadCallback(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }

    @Override
    public final void onFailure(Object object, Throwable th) {
        ExtensionHolder shortcutResponse = (ExtensionHolder) object;
        BlockEditPeer blockEditPeer = this.peer;
        BlockEditFragment blockEditFragment = blockEditPeer.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(blockEditFragment.getActivity(), 2131951946);
        AlertDialog create = builder.create();
        blockEditFragment = blockEditPeer.fragment;
        // The alert has only a message and one negative-position OK button, which merely closes
        // the alert.
        create.setMessage(blockEditFragment.getString(2131886346));
        blockEditFragment = blockEditPeer.fragment;
        Resources resources = blockEditFragment.getResources();
        create.setButton(-2, resources.getText(2131886120), OkDismissListener.INSTANCE);
        create.show();
    }

    @Override
    public final void onSuccess(Object object, Object object2) {
        ExtensionHolder shortcutResponse = (ExtensionHolder) object;
        Boolean bool = (Boolean) object2;
        // The shortcut is read as an extension of the response using the peer's extension
        // registry, and it replaces the peer's shortcut before any branch runs.
        this.peer.shortcut = (Shortcut) shortcutResponse.getExtension(Shortcut.DEFAULT_INSTANCE, this.peer.extensionRegistry);
        BlockEditPeer blockEditPeer;
        // Every branch sets status 2. Editing starts testing with false. When creating, a true
        // result starts testing with true, and a false result shows the WidgetIntro child fragment
        // for the account and the settings flag.
        if (this.peer.isEditing) {
            this.peer.setStatus(2, null);
            blockEditPeer = this.peer;
            blockEditPeer.startTesting(false);
        } else if (bool.booleanValue()) {
            this.peer.setStatus(2, null);
            blockEditPeer = this.peer;
            blockEditPeer.startTesting(true);
        } else {
            this.peer.setStatus(2, null);
            blockEditPeer = this.peer;
            WidgetIntroDialogFragmentPeer.createFragment(blockEditPeer.account, blockEditPeer.settings.isEnabled()).show(this.peer.fragment.getChildFragmentManager(), "WidgetIntro");
        }
    }

    @Override
    public final void onPending(Object object) {
    }

}
