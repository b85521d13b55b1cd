package unnamed;

/** Entry point of the view component for {@link TileTemplateView}. */
public interface TileTemplateViewEntryPoint {
  TileTemplateViewPeer getTileTemplateViewPeer();
}
