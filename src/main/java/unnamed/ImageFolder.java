/*
 * Resolves picture files by name inside an "images" folder under the app's files directory. It
 * creates nothing on disk itself; the folder is made when an ImageFile opens.
 */
package unnamed;

import android.content.Context;
import java.io.File;

/** The app's images folder (files/images, which the backup zips): hands out its picture files. */
public final class ImageFolder {
  private final File folder;

  public ImageFolder(Context context) {
    folder = new File(context.getFilesDir(), "images");
  }

  /** The picture file of the name, to be written. */
  public ImageFile file(String name) {
    return new ImageFile(new File(folder, name));
  }
}
