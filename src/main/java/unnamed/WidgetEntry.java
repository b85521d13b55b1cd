/*
 * Stores one widget's account id, block id and min and max pixel bounds. The getters map
 * orientation onto the bounds: portrait reads min width and max height, landscape reads max width
 * and min height. dynamicMethod serves the message runtime's default instance, builders and
 * parser.
 */
package unnamed;

/** A stored widget: the block it shows, its account and its size bounds in pixels. */
public final class WidgetEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final WidgetEntry DEFAULT_INSTANCE = new WidgetEntry();
  /**
   * The bounds are plain ints, 0 until set, for example by WidgetOptionsFunction.
   */
  public int accountId_;
  public String shortcutId_ = "";
  public int maxHeight_;
  public int minHeight_;
  public int maxWidth_;
  public int minWidth_;

  private WidgetEntry() {}

  public int getAccountId() {
    return accountId_;
  }

  public String getShortcutId() {
    return shortcutId_;
  }

  /** In portrait a widget is as wide as its min width and as tall as its max height. */
  public int getPortraitWidth() {
    return minWidth_;
  }

  public int getPortraitHeight() {
    return maxHeight_;
  }

  /**
   * Take bounds of 100 to 300 wide and 200 to 400 tall: landscape gives 300 by 200 and portrait
   * gives 100 by 400.
   */
  public int getLandscapeWidth() {
    return maxWidth_;
  }

  public int getLandscapeHeight() {
    return minHeight_;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new WidgetEntry();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
