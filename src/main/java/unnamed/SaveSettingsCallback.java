/*
 * Futures callback for settings saves that only logs failures, with their cause, at severe level;
 * pending and success do nothing.
 */
package unnamed;

final class SaveSettingsCallback implements FuturesMixinCallback {
  public SaveSettingsCallback() {}

  @Override
  public final void onFailure(Object param, Throwable cause) {
    LogRecord record = (LogRecord) UserInfoFragmentPeer.LOGGER.atSevere();
    record.withCause(cause);
    record.withInjectedLogSite(
        "com/google/android/apps/accessibility/maui/actionblocks/onboarding/UserInfoFragmentPeer$1",
        "onFailure", 42,
        "UserInfoFragmentPeer.java");
    record.log("Saving settings failed");
  }

  @Override
  public final void onPending(Object param) {
  }

  @Override
  public final void onSuccess(Object param, Object result) {
  }
}
