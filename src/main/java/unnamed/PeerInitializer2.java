package unnamed;

public interface PeerInitializer2 {
    void inject();
}
