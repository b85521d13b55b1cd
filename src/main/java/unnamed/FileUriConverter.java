package unnamed;

import java.io.File;

/**
 * Converts file paths to file uris.
 */
public final class FileUriConverter implements ffo {
  /**
   * Stateless, so this one shared instance serves every caller.
   */
  public static final ffo INSTANCE = new FileUriConverter();

  @Override
  public final Object a(Object o) {
    File file = (File) o;
    return file.toURI().toString();
  }

  private FileUriConverter() {}
}
