package unnamed;

public interface TileListPeerProvider {
    TileListPeer getPeer();
}
