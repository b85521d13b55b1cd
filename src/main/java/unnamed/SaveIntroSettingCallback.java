/*
 * The peer creates one instance, registers it with the futures mixin and reuses it for every save
 * the click listener starts. Success and failure both dismiss the fragment through c(); failure
 * first logs at severe level.
 */
package unnamed;

/** Dismisses the dialog once saving the intro setting finished, logging failures. */
final class SaveIntroSettingCallback implements FuturesMixinCallback {
  final WidgetIntroDialogFragmentPeer peer;

  public SaveIntroSettingCallback(WidgetIntroDialogFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onPending(Object param) { }

  @Override
  public void onFailure(Object param, Throwable throwable) {
    LogRecord logRecord = WidgetIntroDialogFragmentPeer.logger.atSevere();
    logRecord.withCause(throwable);
    logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/widget/WidgetIntroDialogFragmentPeer$1",
        "onFailure", 71, "WidgetIntroDialogFragmentPeer.java");
    logRecord.log("Saving widget intro setting failed");
    // Dismissal also happens on failure, so the dialog closes even when the save fails.
    peer.fragment.c();
  }

  @Override
  public void onSuccess(Object param, Object result) {
    peer.fragment.c();
  }
}
