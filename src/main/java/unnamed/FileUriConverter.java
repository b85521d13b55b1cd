/*
 * Maps a File to its file: uri string through File.toURI. INSTANCE is the only instance, because
 * the constructor is private.
 */
package unnamed;

import java.io.File;

/**
 * Converts file paths to file uris.
 */
public final class FileUriConverter implements ResultFunction {
  public static final ResultFunction INSTANCE = new FileUriConverter();

  @Override
  public final Object apply(Object o) {
    File file = (File) o;
    return file.toURI().toString();
  }

  private FileUriConverter() {}
}
