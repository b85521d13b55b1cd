/*
 * A message for a tile picture, served to the runtime through dynamicMethod like ShortcutCategory;
 * on a fresh message its string fields are empty, not null.
 */
package unnamed;

/** A tile's image: a picked picture (url), where it came from, or a symbol. */
public final class TileImage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TileImage DEFAULT_INSTANCE = new TileImage();
  public int bitField;
  /**
   * TileHelper and TileTemplateViewPeer treat an empty url as meaning there is no image.
   */
  public String url = "";
  public int imageSource;
  public String symbolName = "";

  private TileImage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new TileImage();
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
