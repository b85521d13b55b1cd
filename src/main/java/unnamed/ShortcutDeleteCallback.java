/*
 * Receives the result of the delete started by DeleteConfirmListener; the first argument of each
 * method is the shortcut key passed there. On success it logs an event and closes the edit
 * fragment. On failure it only logs a warning with the key, leaving the dialog open. onPending
 * does nothing.
 */
package unnamed;

final class ShortcutDeleteCallback implements FuturesMixinCallback {
    final BlockEditPeer peer;

    public ShortcutDeleteCallback(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }

    @Override
    public final void onFailure(Object object, Throwable th) {
        String str = (String) object;
        LogRecord logRecord = (LogRecord) BlockEditPeer.logger.atWarning();
        logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/editblock/guided/GuidedEditBlockDialogFragmentPeer$2", "onFailure", 156, "GuidedEditBlockDialogFragmentPeer.java");
        String str2 = "Failed to delete Shortcut with ID: %s";
        logRecord.log(str2, str);
    }

    @Override
    public final void onSuccess(Object object, Object object2) {
        String str = (String) object;
        Void result = (Void) object2;
        BlockEditPeer blockEditPeer = this.peer;
        ActionBlocksLogger actionBlocksLogger = blockEditPeer.actionBlocksLogger;
        Shortcut shortcut = blockEditPeer.shortcut;
        // The location defaults to 2 and is replaced only when the shortcut is non-null and
        // toLocation(rank) is non-zero. For example, a rank that maps to 0 still logs 2.
        int i2 = 2;
        if (shortcut != null) {
            int displayMode = ActivityBindings.toLocation(shortcut.rank);
            if (displayMode != 0) {
                i2 = displayMode;
            }
        }
        actionBlocksLogger.logEventWithInfo(str, i2);
        // Closing the fragment happens only after the event has been logged.
        this.peer.fragment.dismiss();
    }

    @Override
    public final void onPending(Object object) {
    }
}
