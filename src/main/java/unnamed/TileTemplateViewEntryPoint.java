/*
 * Lets TileTemplateView get its TileTemplateViewPeer from the component.
 */
package unnamed;

/** Entry point of the view component for TileTemplateView. */
public interface TileTemplateViewEntryPoint {
  TileTemplateViewPeer getTileTemplateViewPeer();
}
