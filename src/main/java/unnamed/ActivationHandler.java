/*
 * Turns widget and shortcut activations into logEvent calls on the shared logger. It uses a fixed
 * leading code, maps success to 2 and failure to 3, and passes the mode and event type through
 * unchanged.
 */
package unnamed;

/** Records that a block was started from a widget or a shortcut. */
public final class ActivationHandler {
  private final ActionBlocksLogger logger;

  public ActivationHandler(ActionBlocksLogger logger) {
    this.logger = logger;
  }

  public void handleWidgetActivation(int widgetId, String shortcutId, int eventType, int mode, boolean success, String error) {
    logger.logEvent(3, Integer.toString(widgetId), 2, shortcutId, success ? 2 : 3, error, 0L, mode, eventType, null, null);
  }

  public void handleShortcutActivation(String shortcutId, int eventType, int mode, boolean success, String error) {
    // Unlike a widget activation, the shortcut id goes in the second position and the fourth
    // position is null.
    logger.logEvent(3, shortcutId, 2, null, success ? 2 : 3, error, 0L, mode, eventType, null, null);
  }
}
