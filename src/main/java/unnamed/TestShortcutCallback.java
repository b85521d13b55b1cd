/*
 * Receives the result of testing a shortcut's assistant command. A failed result is logged at
 * warning level and shown as an assistant-failed alert in the peer fragment's context, while
 * success does nothing.
 */
package unnamed;

final class TestShortcutCallback implements AssistantCommandCallback {

  @Override
  public final void onResult(boolean success) {
    EditModePresentationPeer peerInst = peer;
    if (!success) {
      LogRecord log = EditModePresentationPeer.LOG.atWarning();
      log.withInjectedLogSite(
          "com/google/android/apps/accessibility/maui/actionblocks/editmodepresentation/EditModePresentationFragmentPeer",
          "lambda$testShortcutCommand$0",
          569,
          "EditModePresentationFragmentPeer.java");
      log.log("Testing Assistant command failed");
      Alerts.show(peerInst.fragment.getContext(), AlertType.ASSISTANT_FAILED);
    }
  }

  public TestShortcutCallback(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  private final EditModePresentationPeer peer;
}
