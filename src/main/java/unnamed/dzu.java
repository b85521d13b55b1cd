package unnamed;

import android.content.Context;
import java.io.File;

/** The app's images folder (files/images, which the backup zips): hands out its picture files. */
public final class dzu {
  private final File folder;

  public dzu(Context context) {
    folder = new File(context.getFilesDir(), "images");
  }

  /** The picture file of the name, to be written. */
  public dzs a(String name) {
    return new dzs(new File(folder, name));
  }
}
