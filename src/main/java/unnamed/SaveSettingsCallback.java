package unnamed;

final class SaveSettingsCallback implements FutureCallback {
  public SaveSettingsCallback() {}

  @Override
  public final void onFailure(Object param, Throwable cause) {
    LogRecord record = (LogRecord) UserInfoFragmentPeer.LOGGER.atSevere();
    record.withCause(cause);
    record.withSource(
        "com/google/android/apps/accessibility/maui/actionblocks/onboarding/UserInfoFragmentPeer$1",
        "onFailure", 42,
        "UserInfoFragmentPeer.java");
    record.log("Saving settings failed");
  }

  @Override
  public final void onSuccess(Object param) {
  }

  @Override
  public final void onDone(Object param, Object result) {
  }
}
