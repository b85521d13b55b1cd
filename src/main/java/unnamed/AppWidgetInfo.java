/*
 * Describes a widget being configured: its widget id, the shortcut id it shows, and its width and
 * height. Instances are made through AppWidgetInfoBuilder.
 */
package unnamed;

/** A widget being configured: its id, the block it shows and its size in pixels. */
public abstract class AppWidgetInfo {
  public abstract String getShortcutId();

  public abstract int getWidgetId();

  public abstract int getWidth();

  public abstract int getHeight();

  static AppWidgetInfoBuilder builder() {
    return new AppWidgetInfoBuilder();
  }
}
