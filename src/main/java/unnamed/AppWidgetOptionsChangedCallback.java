/*
 * Callback for an options-change future that logs any failure at severe level with its cause and
 * ignores success.
 */
package unnamed;

/** Logs failures while handling changed AppWidget options. */
public final class AppWidgetOptionsChangedCallback implements FutureCallback {
  @Override
  public void onFailure(Throwable throwable) {
    LogRecord logRecord = WidgetLogicUtil.logger.atSevere();
    logRecord.withCause(throwable);
    // The fixed class, method, line and file strings name the log site reported with the record.
    logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic$4",
        "onFailure", 348, "ShortcutAppWidgetProviderLogic.java");
    logRecord.log("ShortcutAppWidgetProviderLogic.onAppWidgetOptionsChanged failed");
  }

  @Override
  public void onSuccess(Object result) {
    // nothing to do
  }
}
