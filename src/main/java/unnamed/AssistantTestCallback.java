/*
 * Handles the outcome of testing a block's command through the assistant in the block editor. A
 * successful run does nothing. A failed run is logged and, if the editor's fragment still has a
 * view, an error snackbar is shown on that view. Without a view, the callback only logs whether
 * the assistant connection is up.
 */
package unnamed;

import android.view.View;

final class AssistantTestCallback implements AssistantCommandCallback {
    private final BlockEditPeer peer;

    @Override
    public final void onResult(boolean z) {
        BlockEditPeer blockEditPeer = this.peer;
        String str = "";
        // Only failure is handled; a true result returns without logging anything.
        if (!z) {
            LogRecord logRecord = (LogRecord) BlockEditPeer.logger.atInfo();
            logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/editblock/guided/GuidedEditBlockDialogFragmentPeer", str, 350, "GuidedEditBlockDialogFragmentPeer.java");
            String str2 = "Testing Assistant command failed, app returned to foreground: %s";
            boolean z2 = blockEditPeer.shortcutTesting;
            String str3 = "false";
            String str4 = "true";
            Object obj = true != z2 ? str4 : str3;
            logRecord.log(str2, obj);
            BlockEditFragment blockEditFragment = blockEditPeer.fragment;
            View view = blockEditFragment.getView();
            // The fragment may have lost its view while the app was away, which leaves nowhere to
            // show the snackbar, so the callback logs and returns.
            if (view == null) {
                LogRecord logRecord2 = (LogRecord) BlockEditPeer.logger.atInfo();
                logRecord2.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/editblock/guided/GuidedEditBlockDialogFragmentPeer", str, 354, "GuidedEditBlockDialogFragmentPeer.java");
                str2 = "No view present to show assistant error snackbar, current connection status: %s ";
                logRecord2.log(str2, true != blockEditPeer.assistantConnection.isConnected() ? "disconnected" : "connected");
                return;
            }
            Preconditions2.checkNotNull(view);
            // The snackbar's text comes from a string resource id.
            Snackbars.make(view, 2131886507).show();
        }
    }

    public AssistantTestCallback(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }
}
