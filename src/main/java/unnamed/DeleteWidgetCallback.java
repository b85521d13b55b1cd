package unnamed;

import android.content.Context;

/** Removes the widget id from the store once the deletion succeeded, and logs failures. */
public final class DeleteWidgetCallback implements FutureCallback {
  final Context context;
  final int widgetId;

  public DeleteWidgetCallback(Context context, int widgetId) {
    this.context = context;
    this.widgetId = widgetId;
  }

  @Override
  public void onFailure(Throwable throwable) {
    LogRecord logRecord = WidgetLogicUtil.logger.atSevere();
    logRecord.withCause(throwable);
    logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic$3",
        "onFailure", 240, "ShortcutAppWidgetProviderLogic.java");
    logRecord.log("ShortcutAppWidgetProviderLogic.onDelete failed for widget %d", widgetId);
  }

  /**
   * The removal reaches the event log only after the deletion succeeded; on failure the error is
   * only logged.
   */
  @Override
  public void onSuccess(Object result) {
    WidgetLogicUtil.getActionBlocksLogger(context).logBlockEvent(widgetId);
  }
}
