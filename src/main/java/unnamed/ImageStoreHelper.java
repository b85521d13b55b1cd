/*
 * Copies a picture in two stages and chains them with futures. The target file is opened on the
 * calling thread, and the uri's content is then copied into it on the background executor, which
 * closes the file afterwards. The written file is turned into a FileProvider uri on that executor,
 * and the callback gets the result through the task scheduler. Any failure along the chain reaches
 * the callback's failure path.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Copies a picked picture into the app's images folder as hashUri(uri).jpg, where the backup finds
 * it, and gives the FileProvider address of the copy.
 */
public final class ImageStoreHelper {
  private final ImageStoreConfig config;

  /** The store of the app behind context; the copy is made in the background, told on the main thread. */
  public ImageStoreHelper(Context context) {
    Context app = context.getApplicationContext();
    config = new ImageStoreConfig(app, EntryPointLookup.get(app, ActionBlocksComponent.class).backgroundExecutor,
        new ImageFolder(app), AppExecutors.mainExecutor());
  }

  /** Tells callback, on the main thread, the address of the copy of the picture at uri. */
  public void copyFileContentFromUri(Uri uri, FutureCallback callback) {
    // The name comes only from hashUri of the uri. Two picks of the same uri map to the same file
    // name.
    ImageFile file = config.storage.file(ImageStoreConfig.hashUri(uri) + ".jpg");
    // file.open() runs right away, before the transform. The copy function gets file::close so it
    // can close the stream once the copy is done.
    ListenableFuture written =
        AsyncTransforms.transform(file.open(), new CopyUriToFileFunction(config, uri, file::close), config.executor);
    // The callback runs on the task scheduler, not on the executor that did the copy.
    Futures.addCallback(
        Futures.transform(written, new FileProviderUriConverter(config), config.executor), callback, config.taskScheduler);
  }
}
