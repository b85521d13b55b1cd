/*
 * Handles a click by calling c() on the fragment manager returned by u() of the peer's fragment.
 */
package unnamed;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener
{
    private final NavigationFragmentPeer peer;

    @Override
    public final void onClick(final View view)
    {
        peer.fragment.u().c();
    }

    public SettingsClickListener(final NavigationFragmentPeer navigationFragmentPeer)
    {
        this.peer = navigationFragmentPeer;
    }
}
