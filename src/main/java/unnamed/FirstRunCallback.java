/*
 * Reports the result of updating the first-run setting; the Boolean data is the value being
 * written. That value is logged at warning level if the update fails, while success and pending
 * take no action.
 */
package unnamed;

final class FirstRunCallback implements FuturesMixinCallback {

  @Override
  public final void onFailure(Object obj, Throwable th) {
    Boolean isFirstRun = (Boolean) obj;
    LogRecord log = EditModePresentationPeer.LOG.atWarning();
    log.withInjectedLogSite(
        "com/google/android/apps/accessibility/maui/actionblocks/editmodepresentation/EditModePresentationFragmentPeer$1",
        "onFailure",
        127,
        "EditModePresentationFragmentPeer.java");
    log.log("Failed to update the IsFirstRun setting in proto data store to: %s", isFirstRun);
  }

  @Override
  public final void onSuccess(Object obj, Object obj2) {
    Boolean isFirstRun = (Boolean) obj;
    Void result = (Void) obj2;
  }

  public FirstRunCallback() {
  }

  @Override
  public final void onPending(Object obj) {
  }
}
