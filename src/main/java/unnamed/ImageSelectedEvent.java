/*
 * Reports a picked image: its uri, the kind of source it came from, and a symbol name for symbol
 * picks. The of() factory returns an anonymous instance that just hands back the three captured
 * arguments.
 */
package unnamed;

import android.net.Uri;

/** An image was picked for the block being edited. */
public abstract class ImageSelectedEvent implements Event {
  public abstract Uri imageUri();

  public abstract ImageSource imageSource();

  /** The symbol's name when a symbol was picked, else null. */
  public abstract String symbolName();

  public static ImageSelectedEvent of(Uri imageUri, ImageSource imageSource, String symbolName) {
    // The anonymous class doesn't override equals or hashCode, so two events built from the same
    // values are still different objects.
    return new ImageSelectedEvent() {
      @Override
      public Uri imageUri() {
        return imageUri;
      }

      @Override
      public ImageSource imageSource() {
        return imageSource;
      }

      @Override
      public String symbolName() {
        return symbolName;
      }
    };
  }
}
