package unnamed;

/** Logs failures of a widget update. */
public final class UpdateWidgetCallback implements fsx {
  final int widgetId;

  public UpdateWidgetCallback(int widgetId) {
    this.widgetId = widgetId;
  }

  /**
   * Failures are only logged with the widget id; nothing is retried or rethrown, and a success
   * result is ignored.
   */
  @Override
  public void a(Throwable throwable) {
    fma logRecord = (fma) WidgetLogicUtil.logger.b();
    logRecord.a(throwable);
    logRecord.a("com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic$2",
        "onFailure", 206, "ShortcutAppWidgetProviderLogic.java");
    logRecord.a("ShortcutAppWidgetProviderLogic.onUpdate failed for widget %d", widgetId);
  }

  @Override
  public void a(Object result) {
    // nothing to do
  }
}
