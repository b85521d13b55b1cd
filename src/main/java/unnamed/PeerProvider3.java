package unnamed;

/** Provides an {@link AppWidgetConfigureFragmentPeer} to modules. */
public interface PeerProvider3 {

  /**
   * Returns the {@link AppWidgetConfigureFragmentPeer} used by this component.
   */
  AppWidgetConfigureFragmentPeer getAppWidgetConfigurePeer();
}
