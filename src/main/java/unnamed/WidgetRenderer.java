package unnamed;

/** Draws the home-screen widgets. */
public interface WidgetRenderer {
  /** Shows the block's label and image on the widget; a tap runs the block. */
  void renderWidget(AppWidgetInfo info, Shortcut shortcut);

  /** Shows a status instead of a block: 3 when the block is gone, else not set up. */
  void showStatus(int widgetId, int state);
}
