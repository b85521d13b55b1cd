/*
 * Receives the result of loading a shortcut for editing. On success the Shortcut is unpacked from
 * the ExtensionHolder result and passed to peer.editBlock. On failure a severe message is logged,
 * and pending is ignored.
 */
package unnamed;

final class EditShortcutLoadCallback implements FuturesMixinCallback {
  public EditShortcutLoadCallback(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Object obj, Throwable th) {
    Void ignored = (Void) obj;
    LogRecord log = EditModePresentationPeer.LOG.atSevere();
    log.withInjectedLogSite(
        "com/google/android/apps/accessibility/maui/actionblocks/editmodepresentation/EditModePresentationFragmentPeer$2",
        "onFailure",
        144,
        "EditModePresentationFragmentPeer.java");
    log.log("Invalid Shortcut id. Could not retrieve Shortcut.");
  }

  @Override
  public final void onSuccess(Object obj, Object obj2) {
    Void ignored = (Void) obj;
    // Here the result argument, not the data argument, carries the shortcut, unlike
    // DeleteShortcutCallback.
    Shortcut shortcut = (Shortcut) ((ExtensionHolder) obj2).getExtension(Shortcut.DEFAULT_INSTANCE, peer.dispatcher);
    peer.editBlock(shortcut);
  }

  @Override
  public final void onPending(Object obj) {
  }

  final EditModePresentationPeer peer;
}
