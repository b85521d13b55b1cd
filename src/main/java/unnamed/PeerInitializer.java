package unnamed;

/**
 * Entry point invoked when the fragment is first attached to a context.
 */
public interface PeerInitializer {
  /**
   * Called once per fragment, on the first inject(), while contextWrapper is still null.
   */
  void initialize();
}
