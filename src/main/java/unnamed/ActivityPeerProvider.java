/*
 * Supplies the PlaybackActivityPeer for an activity's component.
 */
package unnamed;

public interface ActivityPeerProvider {
  PlaybackActivityPeer getPeer();
}
