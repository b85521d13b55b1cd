/*
 * Receives the TileList loaded for the tile list and replaces the RecyclerView's adapter with one
 * over its shortcuts, sorted by TILE_ORDER. Start and failure do nothing, so the list keeps its
 * previous adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Collections;

final class TileListCallback implements Callbacks
{

    public TileListCallback(TileListPeer tilelistpeer, LayoutInflater layoutinflater)
    {
        peer = tilelistpeer;
        inflater = layoutinflater;
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
    }

    @Override
    public final void onStart()
    {
    }

    @Override
    public final void onSuccess(Object obj)
    {
        TileList tilelist = (TileList)obj;
        // Copying the map's values into an ArrayList gives Collections.sort a mutable list to
        // reorder.
        ArrayList arraylist = new ArrayList(Collections.unmodifiableMap(tilelist.shortcuts).values());
        Collections.sort(arraylist, TileListPeer.TILE_ORDER);
        TileAdapter tileadapter = new TileAdapter(inflater, arraylist);
        RecyclerView recyclerview = peer.tileList;
        // tileList is null after onDestroyView, so a result that arrives then stops at this check.
        Preconditions2.checkNotNull(recyclerview);
        recyclerview.setAdapter(tileadapter);
    }

    final TileListPeer peer;
    private final LayoutInflater inflater;
}
