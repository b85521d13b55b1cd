/*
 * Handles the outcome of a shortcut operation whose callback data is an ExtensionHolder wrapping
 * the Shortcut, as ConfirmDeleteListener builds it. Failure logs the shortcut key at severe level,
 * success logs an event for the key with a location type, and pending does nothing.
 */
package unnamed;

final class DeleteShortcutCallback implements FuturesMixinCallback {
  public DeleteShortcutCallback(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Object data, Throwable throwable) {
    ExtensionHolder extensionHolder = (ExtensionHolder) data;
    Shortcut shortcut = (Shortcut) extensionHolder.getExtension(Shortcut.DEFAULT_INSTANCE, peer.dispatcher);
    LogRecord log = EditModePresentationPeer.LOG.atSevere();
    log.withInjectedLogSite(
        "com/google/android/apps/accessibility/maui/actionblocks/editmodepresentation/EditModePresentationFragmentPeer$4",
        "onFailure",
        213,
        "EditModePresentationFragmentPeer.java");
    log.log("Failed to delete Shortcut with ID: %s", shortcut.key);
  }

  @Override
  public final void onSuccess(Object data, Object data2) {
    ExtensionHolder extensionHolder = (ExtensionHolder) data;
    Void ignored = (Void) data2;
    Shortcut shortcut = (Shortcut) extensionHolder.getExtension(Shortcut.DEFAULT_INSTANCE, peer.dispatcher);
    // An unpacked default instance carries no real shortcut, so nothing is logged for it.
    if (!shortcut.equals(Shortcut.DEFAULT_INSTANCE)) {
      ActionBlocksLogger eventLogger = peer.eventLogger;
      String key = shortcut.key;
      // The type starts at 2 and is replaced only when bit 0x40 of bitField is set and
      // toLocation(rank) is nonzero. Example: bitField 0x41 whose rank maps to 3 logs 3; bitField
      // 0x01 logs 2; bitField 0x40 whose rank maps to 0 also logs 2.
      int bit = shortcut.bitField & 0x40;
      int type = 2;
      if (bit != 0) {
        int rankType = ActivityBindings.toLocation(shortcut.rank);
        if (rankType != 0) {
          type = rankType;
        }
      }
      eventLogger.logEventWithInfo(key, type);
    }
  }

  @Override
  public final void onPending(Object data) {

  }

  final EditModePresentationPeer peer;
}
