package unnamed;

/**
 * Symbol allows to show the icon with a unique url code.
 */
public abstract class Symbol {
  public abstract String getUrlCode();

  /**
   * Resource id to be used for content description in any UI element.
   */
  public abstract Integer getContentDescriptionResId();

  /**
   * Helper to convert from a url code to an icon location
   */
  public final String iconUrl() {
    String urlCode = getUrlCode();
    // String.valueOf turns a null code into "null", so the result then ends in "null.png"; the
    // capacity is only a size hint.
    return new StringBuilder(32 + String.valueOf(urlCode).length() + ".png".length())
        .append("https://www.gstatic.com/pcs/")
        .append(urlCode)
        .append(".png")
        .toString();
  }
}
