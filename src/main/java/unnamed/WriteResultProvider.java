package unnamed;

import java.io.FileOutputStream;

final class WriteResultProvider implements frk {
        private final dzs source;
          @Override
          public final fth a(Object o) {
            FileOutputStream outputStream = (FileOutputStream) o;
            return source.a();
          }

  public WriteResultProvider(dzs source) {
    this.source = source;
  }

}
