/*
 * Component entry point that TileListFragment casts to in order to obtain its TileListPeer.
 */
package unnamed;

public interface TileListPeerProvider {
    TileListPeer getTileListPeer();
}
