/*
 * Wraps one file on disk and writes to it in two steps, each giving an already completed future.
 * open() creates the parent folders and keeps a new output stream in a field. close() closes that
 * stream and hands back the File. close() relies on open() having set the stream first.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A picture file being written: open() opens its stream, close() closes it once the picture is in. */
public final class ImageFile {
  private final File file;
  private FileOutputStream stream;

  ImageFile(File file) {
    this.file = file;
  }

  /** The future of a new stream into the file, its folder made first. */
  public ListenableFuture open() {
    try {
      // The mkdirs result isn't checked. If the folder still doesn't exist, the FileOutputStream
      // constructor throws an IOException, which becomes a failed future.
      file.getParentFile().mkdirs();
      stream = new FileOutputStream(file);
      return Futures.immediateFuture(stream);
    } catch (IOException e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  /** Closes the stream; the future of the written file. */
  public ListenableFuture close() {
    try {
      // Closing flushes what was written. The file is only returned after the close succeeds.
      stream.close();
      return Futures.immediateFuture(file);
    } catch (IOException e) {
      return Futures.immediateFailedFuture(e);
    }
  }
}
