/*
 * Shared by both consent updates that AgreeClickListener starts. A failed write is logged at
 * severe level with its cause as "Saving consent failed", and success and pending are ignored.
 */
package unnamed;

final class ConsentSaveCallback implements FuturesMixinCallback<Void, Void> {
  public ConsentSaveCallback() {}

  @Override
  public final void onFailure(Void nothing, Throwable t) {
    LogRecord logEntry = NavigationFragmentPeer.LOGGER.atSevere();
    logEntry.withCause(t);
    logEntry.withInjectedLogSite(
        "com/google/android/apps/accessibility/maui/actionblocks/navigation/impl/NavigationFragmentPeer$2",
        "onFailure",
        129,
        "NavigationFragmentPeer.java");
    logEntry.log("Saving consent failed");
  }

  @Override
  public final void onSuccess(Void nothing, Void result) {}

  @Override
  public final void onPending(Void nothing) {}
}
