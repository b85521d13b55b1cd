/*
 * Immutable value holding a widget's shortcut id, widget id, width and height, with value equality
 * and a readable toString. equals accepts any AppWidgetInfo and compares through its getters, so
 * it can match other implementations.
 */
package unnamed;

final class AppWidgetInfoImpl extends AppWidgetInfo
{

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof AppWidgetInfo) {
      AppWidgetInfo that = (AppWidgetInfo) object;
      // shortcutId is assumed non-null here and in hashCode; AppWidgetInfoBuilder rejects a null
      // id.
      return this.shortcutId.equals(that.getShortcutId())
          && this.widgetId == that.getWidgetId()
          && this.width == that.getWidth()
          && this.height == that.getHeight();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying the running hash by 1000003 and xoring the field, so
    // equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= shortcutId.hashCode();
    h *= 1000003;
    h ^= widgetId;
    h *= 1000003;
    h ^= width;
    h *= 1000003;
    h ^= height;
    return h;
  }

  @Override
  public final String toString() {
    return "AppWidgetInfo{"
        + "shortcutId=" + shortcutId + ", "
        + "widgetId=" + widgetId + ", "
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  private final String shortcutId;
  private final int widgetId;
  private final int width;
  private final int height;

  @Override
  public final String getShortcutId()
  {
    return this.shortcutId;
  }

  @Override
  public final int getWidgetId()
  {
    return this.widgetId;
  }

  @Override
  public final int getWidth()
  {
    return this.width;
  }

  @Override
  public final int getHeight()
  {
    return this.height;
  }

  public AppWidgetInfoImpl(String shortcutId, int widgetId, int width, int height)
  {
    this.shortcutId = shortcutId;
    this.widgetId = widgetId;
    this.width = width;
    this.height = height;
  }
}
