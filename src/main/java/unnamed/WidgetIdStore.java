package unnamed;

/** Widget events by widget id: outcomes of taps, sizes drawn, removals; written to the log. */
public final class WidgetIdStore {
  private static final Logger LOGGER = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/widget/WidgetIdStore");

  /** Records the outcome of a widget tap; status 2 is a failure. */
  public void logFeatureEvent(int widgetId, String shortcutId, int status, boolean retry, String errorMessage) {
    LOGGER.atInfo().log("widget %d shortcut %s status %d retry %b: %s", widgetId, shortcutId, status, retry, errorMessage);
  }

  public void logOrientationEvent(int widgetId, int width, int height, int orientation) {
    LOGGER.atInfo().log("widget %d drawn %dx%d in orientation %d", widgetId, width, height, orientation);
  }

  /** Records that the widget is gone from the home screen. */
  public void remove(int widgetId) {
    LOGGER.atInfo().log("widget %d removed", widgetId);
  }
}
