/*
 * Writes the held ByteBuffer to a FileOutputStream through the stream's channel, then returns that
 * same stream so the next step in the chain receives it. Any exception from the write is logged as
 * severe and not rethrown, so the chain goes on even when the write failed.
 */
package unnamed;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

final class ImageStreamWriter implements ResultFunction {
          private final ByteBuffer buffer;
          @Override
          public final Object apply(Object o) {
            FileOutputStream outputStream = (FileOutputStream) o;
            // The channel is closed when this block exits, whether the write succeeded or threw.
            try (FileChannel out = outputStream.getChannel()) {
              out.write(buffer);
            } catch (Exception e) {
              LogRecord logRecord = ImageStoreConfig.LOGGER.atSevere();
              logRecord.withCause(e);
              logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/editblock/image/ImageStoreHelper",
                      "lambda$copyFileContentFromWeb$2", 114, "ImageStoreHelper.java");
              logRecord.log("Writing image file from web to disk failed.");
            }

            return outputStream;
          }

  public ImageStreamWriter(ByteBuffer buffer) {
    this.buffer = buffer;
  }

}
