/*
 * Given a ByteBuffer, opens dataSource, writes the buffer into the opened stream with
 * ImageStreamWriter, and then closes the source with WriteResultProvider. Both steps run on
 * config.executor. The returned future is the close future, and because write errors are only
 * logged, the close still runs after a failed write.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class WebImageWriter implements AsyncFunction {
  private final ImageStoreConfig config;
  private final ImageFile dataSource;

  @Override
  public final ListenableFuture apply(Object o) {
    ByteBuffer buffer = (ByteBuffer) o;
    return AsyncTransforms.transform(Futures.transform(dataSource.open(), new ImageStreamWriter(buffer), config.executor), new WriteResultProvider(dataSource), config.executor);
  }

  public WebImageWriter(ImageStoreConfig config, ImageFile dataSource) {
    this.config = config;
    this.dataSource = dataSource;
  }

}
