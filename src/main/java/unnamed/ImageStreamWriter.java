package unnamed;

import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

final class ImageStreamWriter implements ffo {
          private final fvi buffer;
          @Override
          public final Object a(Object o) {
            FileOutputStream outputStream = (FileOutputStream) o;
            // The channel is closed when this block exits, even after a failed write.
            try (FileChannel out = outputStream.getChannel()) {
              out.write(buffer.a);
            } catch (Exception e) {
              fma logRecord = (fma) ImageStoreConfig.LOGGER.a();
              logRecord.a(e);
              logRecord.a("com/google/android/apps/accessibility/maui/actionblocks/editblock/image/ImageStoreHelper",
                      "lambda$copyFileContentFromWeb$2", 114, "ImageStoreHelper.java");
              logRecord.a("Writing image file from web to disk failed.");
            }

            return outputStream;
          }

  public ImageStreamWriter(fvi buffer) {
    this.buffer = buffer;
  }

}
