package unnamed;

import java.io.FileOutputStream;

final class WriteResultProvider implements AsyncFunction {
        private final dzs source;
          @Override
          public final ListenableFuture apply(Object o) {
            FileOutputStream outputStream = (FileOutputStream) o;
            return source.a();
          }

  public WriteResultProvider(dzs source) {
    this.source = source;
  }

}
