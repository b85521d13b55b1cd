/*
 * Exposes a NavigationFragmentPeer to code that holds only this interface.
 */
package unnamed;

public interface NavigationPeerProvider {
  NavigationFragmentPeer getNavigationPeer();
}
