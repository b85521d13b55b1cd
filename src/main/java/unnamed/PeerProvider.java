/*
 * Component entry point from which ThemedDialogFragment gets its FragmentPeerHolder the first time
 * it is attached.
 */
package unnamed;

public interface PeerProvider {
  FragmentPeerHolder getThemedDialogPeer();
}
