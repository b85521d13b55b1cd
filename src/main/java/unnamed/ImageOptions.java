/*
 * Holds the placeholder drawable of an image request. configure() sets it to the symbol
 * placeholder and returns this, so it can be chained.
 */
package unnamed;

/** How a request shows its picture: the placeholder shown while none has loaded. */
public final class ImageOptions {
  int placeholder;

  /** Shows the symbol placeholder until the picture loads, and when it can't. */
  public ImageOptions configure() {
    placeholder = R.drawable.symbol_placeholder;
    return this;
  }
}
