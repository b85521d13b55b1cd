/*
 * The base for edit-block events, where each subclass reports which image source the event
 * concerns.
 */
package unnamed;

/** An event about the image of the block being edited. */
public abstract class ImageEvent implements Event {
  public abstract ImageSource getImageSource();
}
