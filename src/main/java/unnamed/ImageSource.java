/*
 * Lists the image origins, where each constant's number is its ordinal.
 */
package unnamed;

/** Where a tile's image came from; stored by number in TileImage.imageSource. */
public enum ImageSource implements ProtoEnum {
  IMAGE_SOURCE_UNKNOWN,
  SYMBOL,
  PHOTO,
  LAUNCHER_ICON,
  PCS_SYMBOL;

  @Override
  public int getNumber() {
    // Because the number is the ordinal, reordering or inserting constants changes what stored
    // numbers mean.
    return ordinal();
  }

  public static ImageSource forNumber(int number) {
    // Numbers outside 0 to 4, such as -1 or 5, give null.
    return number >= 0 && number < values().length ? values()[number] : null;
  }
}
