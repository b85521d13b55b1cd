package unnamed;

/** Logs failures while handling changed AppWidget options. */
public final class AppWidgetOptionsChangedCallback implements fsx {
  /**
   * No widget id is held here, so the failure message cannot name the widget.
   */
  @Override
  public void a(Throwable throwable) {
    fma logRecord = (fma) WidgetLogicUtil.logger.b();
    logRecord.a(throwable);
    logRecord.a("com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic$4",
        "onFailure", 348, "ShortcutAppWidgetProviderLogic.java");
    logRecord.a("ShortcutAppWidgetProviderLogic.onAppWidgetOptionsChanged failed");
  }

  @Override
  public void a(Object result) {
    // nothing to do
  }
}
