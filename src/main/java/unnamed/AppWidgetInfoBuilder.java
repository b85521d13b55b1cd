/*
 * Collects the four AppWidgetInfo properties and builds an AppWidgetInfoImpl once all are set. The
 * boxed fields stay null until their setter runs, which is how build() detects what is missing.
 */
package unnamed;

final class AppWidgetInfoBuilder
{
  public AppWidgetInfoBuilder() {
  }

  public final AppWidgetInfo build() {
    // Missing names are appended in field order; with widgetId and height unset, the message reads
    // "Missing required properties: widgetId height".
    String missing = "";
    if (this.shortcutId == null) {
      missing += " shortcutId";
    }
    if (this.widgetId == null) {
      missing += " widgetId";
    }
    if (this.width == null) {
      missing += " width";
    }
    if (this.height == null) {
      missing += " height";
    }
    if (missing.isEmpty()) {
      return new AppWidgetInfoImpl(
          this.shortcutId,
          this.widgetId,
          this.width,
          this.height);
    }
    throw new IllegalStateException(String.valueOf(missing).length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
  }

  private String shortcutId;
  private Integer widgetId;
  private Integer width;
  private Integer height;

  public final void setHeight(int i)
  {
    this.height = i;
  }

  public final void setShortcutId(String param)
  {
    if (param != null) {
      this.shortcutId = param;
      return;
    }
    // A null id is rejected when it is set rather than later at build.
    throw new NullPointerException("Null shortcutId");
  }

  public final void setWidgetId(int i)
  {
    this.widgetId = i;
  }

  public final void setWidth(int i)
  {
    this.width = i;
  }
}
