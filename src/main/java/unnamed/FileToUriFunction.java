/*
 * Stateless singleton that maps a File argument to the string form of its file URI through
 * File.toURI.
 */
package unnamed;

import java.io.File;

/**
 * Converts a File into its URI string
 */
public final class FileToUriFunction implements ResultFunction {
  public static final ResultFunction INSTANCE = new FileToUriFunction();

  @Override
  public final Object apply(Object args) {
    File file = (File) args;
    Logger logger = ImageStoreConfig.LOGGER;
    return file.toURI().toString();
  }

  private FileToUriFunction() {
  }
}
