package unnamed;

import android.app.FragmentManager;

// Registered with the fragment manager by DrawerFragment.
public final class NavigationPeerListener implements FragmentManager.OnBackStackChangedListener
{
    /**
     * Holds only the peer. One new instance is added per a(Bundle) call.
     */
    public final NavigationFragmentPeer peer;

    public NavigationPeerListener(final NavigationFragmentPeer peer)
    {
        this.peer = peer;
    }

    /** Sets the toolbar for the screen the back stack now shows. */
    @Override
    public final void onBackStackChanged()
    {
        final BaseFragment container = peer.findContainerFragment();
        if (container != null)
        {
            peer.configureToolbar(NavigationFragmentPeer.keyForFragment(container));
        }
    }
}
