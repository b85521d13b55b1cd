package unnamed;

/** Dismisses the dialog once saving the intro setting finished, logging failures. */
final class SaveIntroSettingCallback implements ResultCallback {
  final WidgetIntroDialogFragmentPeer peer;

  public SaveIntroSettingCallback(WidgetIntroDialogFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onPending(Object param) { }

  /**
   * A failure is logged and then closes the dialog, just as success does; the pending state
   * changes nothing.
   */
  @Override
  public void onFailure(Object param, Throwable throwable) {
    fma logRecord = (fma) WidgetIntroDialogFragmentPeer.logger.a();
    logRecord.a(throwable);
    logRecord.a("com/google/android/apps/accessibility/maui/actionblocks/widget/WidgetIntroDialogFragmentPeer$1",
        "onFailure", 71, "WidgetIntroDialogFragmentPeer.java");
    logRecord.a("Saving widget intro setting failed");
    peer.fragment.c();
  }

  @Override
  public void onSuccess(Object param, Object result) {
    peer.fragment.c();
  }
}
