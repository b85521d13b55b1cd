/*
 * A message for a tile's display data, answered through dynamicMethod like the other messages
 * here; a fresh one has an empty label and an order of 0.
 */
package unnamed;

/** What a tile shows: its label, image and place in the tile order. */
public final class TileInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TileInfo DEFAULT_INSTANCE = new TileInfo();
  public int bitField;
  public String label = "";
  /**
   * Null when there is no image; readers check for null before reading url.
   */
  public TileImage image;
  public int order;

  private TileInfo() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new TileInfo();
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
