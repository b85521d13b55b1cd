package unnamed;

import java.io.File;

/**
 * Converts a File into its URI string
 */
public final class FileToUriFunction implements LookupFunction {
  public static final LookupFunction INSTANCE = new FileToUriFunction();

  @Override
  public final Object apply(Object args) {
    File file = (File) args;
    AppLogger logger = ImageStoreConfig.LOGGER;
    return file.toURI().toString();
  }

  private FileToUriFunction() {
  }
}
