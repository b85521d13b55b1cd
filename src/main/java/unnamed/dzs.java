package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A picture file being written: b() opens its stream, a() closes it once the picture is in. */
public final class dzs {
  private final File file;
  private FileOutputStream stream;

  dzs(File file) {
    this.file = file;
  }

  /** The future of a new stream into the file, its folder made first. */
  public ListenableFuture b() {
    try {
      file.getParentFile().mkdirs();
      stream = new FileOutputStream(file);
      return Futures.immediateFuture(stream);
    } catch (IOException e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  /** Closes the stream; the future of the written file. */
  public ListenableFuture a() {
    try {
      stream.close();
      return Futures.immediateFuture(file);
    } catch (IOException e) {
      return Futures.immediateFailedFuture(e);
    }
  }
}
