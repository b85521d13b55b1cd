package unnamed;

import android.content.Context;
import android.net.Uri;
import java.util.concurrent.Executor;

/** value class */
public final class ImageStoreConfig {
  public final Context context;
  public final ListeningExecutorService executor;
  public final ImageFolder storage;
  public final Executor taskScheduler;

  public ImageStoreConfig(
          Context context,
          ListeningExecutorService executor,
          ImageFolder storage,
          Executor taskScheduler) {
    this.context = context;
    this.executor = executor;
    this.storage = storage;
    this.taskScheduler = taskScheduler;
  }

  /**
   * Shared logger for the image writers, tagged with the ImageStoreHelper class path.
   */
  public static final Logger LOGGER = Logger.forName(
          "com/google/android/apps/accessibility/maui/actionblocks/editblock/image/ImageStoreHelper");

  /**
   * Hex of String.hashCode, zero-padded to the 8 digits the backup takes: "a" gives "00000061",
   * and -1 gives "ffffffff". Different uris can produce the same value.
   */
  public static String hashUri(Uri imageUri) {
    return String.format("%08x", imageUri.toString().hashCode());
  }
}
