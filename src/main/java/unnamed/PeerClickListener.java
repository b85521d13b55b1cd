/*
 * On click, saves the caregiver setup usage type through the peer, then calls c() on the peer's
 * dialog fragment, in that order.
 */
package unnamed;

import android.view.View;

public final class PeerClickListener implements View.OnClickListener
{
    final FirstWidgetCreatedPeer peer;

    public PeerClickListener(FirstWidgetCreatedPeer firstWidgetCreatedPeer)
    {
        peer = firstWidgetCreatedPeer;
    }

    @Override
    public final void onClick(View view)
    {
        FirstWidgetCreatedPeer peer = this.peer;
        peer.saveSetupUsageType();
        peer.fragment.c();
    }
}
