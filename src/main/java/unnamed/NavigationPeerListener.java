package unnamed;

// Registered with the fragment manager by DrawerFragment.
public final class NavigationPeerListener
{
    /**
     * Holds only the peer. One new instance is added per a(Bundle) call.
     */
    public final NavigationFragmentPeer peer;

    public NavigationPeerListener(final NavigationFragmentPeer peer)
    {
        this.peer = peer;
    }
}
