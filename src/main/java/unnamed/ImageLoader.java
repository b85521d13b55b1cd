/*
 * Serves as the entry point for image loads, handing out a fresh request for each load.
 */
package unnamed;

/** Loads tile images into image views. */
public final class ImageLoader {
  public ImageRequest newRequest() {
    return new ImageRequest();
  }
}
