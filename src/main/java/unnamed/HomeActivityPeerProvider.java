/*
 * Exposes the home activity's peer through a component the activity can cast to this type.
 */
package unnamed;

/** Supplies the home activity's peer; the activity casts its component to this. */
public interface HomeActivityPeerProvider {
  HomeActivityPeer getHomeActivityPeer();
}
