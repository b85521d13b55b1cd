/*
 * Lets callers reach an EditModePresentationPeer through its holder.
 */
package unnamed;

public interface PeerHolder {
  public EditModePresentationPeer getPeer();
}
