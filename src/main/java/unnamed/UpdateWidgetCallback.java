/*
 * Failure callback for one widget's update that logs the error at severe level with the widget id
 * in the message; success needs no action.
 */
package unnamed;

/** Logs failures of a widget update. */
public final class UpdateWidgetCallback implements FutureCallback {
  final int widgetId;

  public UpdateWidgetCallback(int widgetId) {
    this.widgetId = widgetId;
  }

  @Override
  public void onFailure(Throwable throwable) {
    LogRecord logRecord = WidgetLogicUtil.logger.atSevere();
    logRecord.withCause(throwable);
    // The fixed strings give the log site reported with the record.
    logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic$2",
        "onFailure", 206, "ShortcutAppWidgetProviderLogic.java");
    logRecord.log("ShortcutAppWidgetProviderLogic.onUpdate failed for widget %d", widgetId);
  }

  @Override
  public void onSuccess(Object result) {
    // nothing to do
  }
}
