/*
 * Ignores the stream it receives and returns the future from closing the held ImageFile. The chain
 * therefore completes when the close completes.
 */
package unnamed;

import java.io.FileOutputStream;

final class WriteResultProvider implements AsyncFunction {
        private final ImageFile source;
          @Override
          public final ListenableFuture apply(Object o) {
            FileOutputStream outputStream = (FileOutputStream) o;
            return source.close();
          }

  public WriteResultProvider(ImageFile source) {
    this.source = source;
  }

}
