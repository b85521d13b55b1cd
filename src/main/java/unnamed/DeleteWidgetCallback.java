package unnamed;

import android.content.Context;

/** Removes the widget id from the store once the deletion succeeded, and logs failures. */
public final class DeleteWidgetCallback implements fsx {
  final Context context;
  final int widgetId;

  public DeleteWidgetCallback(Context context, int widgetId) {
    this.context = context;
    this.widgetId = widgetId;
  }

  @Override
  public void a(Throwable throwable) {
    fma logRecord = (fma) WidgetLogicUtil.logger.b();
    logRecord.a(throwable);
    logRecord.a("com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic$3",
        "onFailure", 240, "ShortcutAppWidgetProviderLogic.java");
    logRecord.a("ShortcutAppWidgetProviderLogic.onDelete failed for widget %d", widgetId);
  }

  /**
   * The id leaves the widget id store only after the deletion succeeded; on failure it stays
   * stored and the error is only logged.
   */
  @Override
  public void a(Object result) {
    WidgetLogicUtil.getWidgetStore(context).remove(widgetId);
  }
}
