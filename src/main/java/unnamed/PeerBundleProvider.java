/*
 * Supplies a SymbolPeer through a single getter.
 */
package unnamed;

public interface PeerBundleProvider {
  SymbolPeer getPeerBundle();
}
