/*
 * Logs a severe entry when writing the IsFirstRun setting fails and inserts the Boolean parameter
 * as the value that was being written. Success and pending do nothing. FirstWidgetCreatedHandler
 * passes false.
 */
package unnamed;

final class IsFirstRunSaveCallback implements FuturesMixinCallback<Boolean, Void> {
  public IsFirstRunSaveCallback() {}

  @Override
  public final void onFailure(Boolean isFirstRun, Throwable t) {
    LogRecord logEntry = NavigationFragmentPeer.LOGGER.atSevere();
    logEntry.withInjectedLogSite(
        "com/google/android/apps/accessibility/maui/actionblocks/navigation/impl/NavigationFragmentPeer$1",
        "onFailure",
        114,
        "NavigationFragmentPeer.java");
    logEntry.log("Failed to update the IsFirstRun setting in proto data store to: %s", isFirstRun);
  }

  @Override
  public final void onSuccess(Boolean isFirstRun, Void result) {}

  @Override
  public final void onPending(Boolean isFirstRun) {}
}
