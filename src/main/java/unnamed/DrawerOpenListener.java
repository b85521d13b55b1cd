/*
 * Responds to clicks by fetching the drawer view from the peer's drawer layout, passing it to the
 * layout, then logging a metrics event.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

final class DrawerOpenListener implements View.OnClickListener
{
    private final NavigationFragmentPeer peer;

    @Override
    public final void onClick(final View view)
    {
        final NavigationFragmentPeer peer = this.peer;
        final DrawerLayout drawerLayout = peer.drawerLayout;
        // drawerLayout is null after DrawerFragment.i() clears the peer's views, so a click then
        // fails this check.
        Preconditions.checkNotNull(drawerLayout);
        // Looks up the drawer for one fixed gravity; with no such drawer the click throws
        // IllegalArgumentException naming that gravity.
        final View drawerView = drawerLayout.a(8388611);
        if (drawerView == null)
        {
            throw new IllegalArgumentException(
                "No drawer view found with gravity " + DrawerLayout.b(8388611));
        }
        drawerLayout.i(drawerView);
        peer.metrics.logEvent(2, "0", 3, null, 2, "", 0L, 0, 8, null, null);
    }

    public DrawerOpenListener(final NavigationFragmentPeer navigationFragmentPeer)
    {
        this.peer = navigationFragmentPeer;
    }
}
