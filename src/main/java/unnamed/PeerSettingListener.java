package unnamed;

/**
 * Change listener for the edit mode switch. It holds the peer it was created for.
 */
public final class PeerSettingListener implements aek {
  public final EditModePeer peer;

  public PeerSettingListener(EditModePeer editModePeer) {
    peer = editModePeer;
  }
}
