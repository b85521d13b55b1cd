/*
 * Binds a list of Shortcut records to tile views in a RecyclerView. Each bind reads the shortcut's
 * TileInfo, using default instances when the icon or tile info is absent. It sets the label and
 * image when they are present and shows one of two layouts depending on whether a positive width
 * is recorded. It then writes a spoken description and attaches click actions keyed by the
 * shortcut key.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.accessibility.maui.actionblocks.tilepresentation.TileView;

import java.util.List;

public final class TileAdapter extends RecyclerViewAdapter {
    
    private final LayoutInflater inflater;
    /**
     * Shortcut items in display order; TileListCallback passes them already sorted by
     * TileListPeer.TILE_ORDER.
     */
    private final List items;
    
    public TileAdapter(LayoutInflater layoutinflater, List list)
    {
        inflater = layoutinflater;
        items = list;
    }
    
    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewholder, int i) {
        Shortcut shortcut = (Shortcut)items.get(i);
        // The TileView's peer is its TileViewHolder, and binding stops with an exception when the
        // view has none.
        TileViewHolder tileviewholder = ((TileView)viewholder.itemView).peer;
        if(tileviewholder == null)
            throw new IllegalStateException("peer() called before initialized.");
                
        ShortcutIcon icon = shortcut.icon;
        TileInfo tileinfo = (icon == null ? ShortcutIcon.DEFAULT_INSTANCE : icon).icon;
        if(tileinfo == null)
            tileinfo = TileInfo.DEFAULT_INSTANCE;
        boolean flag;
        // Label and image are each written only when bit 1 of their bitField is set; otherwise
        // those views are not touched here.
        if((tileinfo.bitField & 1) != 0)
        {
            TextView textview = (TextView)tileviewholder.view.findViewById(2131361913);
            textview.setText(tileinfo.label);
        }
        
        TileImage tileimage = tileinfo.image;
        if(((tileimage == null ? TileImage.DEFAULT_INSTANCE : tileimage).bitField & 1) != 0)
        {
            ImageView imageview = (ImageView)tileviewholder.view.findViewById(2131361912);
            ImageRequest imagerequest = tileviewholder.imageLoader.newRequest();
            TileImage image = tileinfo.image;
            imagerequest.load((image == null ? TileImage.DEFAULT_INSTANCE : image).url);
            imagerequest.into(imageview);
        }
        
        LinearLayout linearlayout = (LinearLayout)tileviewholder.view.findViewById(2131362340);
        LinearLayout linearlayout1 = (LinearLayout)tileviewholder.view.findViewById(2131362339);
        // flag is true only when dimensions has bit 1 set and a width above 0. A width of 0, or no
        // dimensions at all, selects the second layout.
        if(((shortcut.dimensions == null ? ShortcutDimensions.DEFAULT_INSTANCE : shortcut.dimensions).bitField & 1) != 0)
        {
            ShortcutDimensions shortcutdimensions;
            if(shortcut.dimensions == null)
                shortcutdimensions = ShortcutDimensions.DEFAULT_INSTANCE;
            else
                shortcutdimensions = shortcut.dimensions;
            flag = shortcutdimensions.width > 0;
        } else
        {
            flag = false;
        }
        if(flag)
        {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so exactly one layout shows while the
            // other keeps its space.
            linearlayout.setVisibility(0);
            linearlayout1.setVisibility(4);
            String s = tileviewholder.view.getResources().getString(2131886542);
            // The description fills the LABEL and STATUS placeholders of one format string, with
            // the status text chosen by flag.
            String s1 = Strings.format(tileviewholder.view.getContext(), 2131886519, "LABEL", tileinfo.label, "STATUS", s);
            tileviewholder.view.setContentDescription(s1);
        } else
        {
            linearlayout1.setVisibility(0);
            linearlayout.setVisibility(4);
            String s2 = tileviewholder.view.getResources().getString(2131886540);
            String s3 = Strings.format(tileviewholder.view.getContext(), 2131886519, "LABEL", tileinfo.label, "STATUS", s2);
            tileviewholder.view.setContentDescription(s3);
        }
        
        // Both the whole tile view and its button get click actions carrying the shortcut key.
        tileviewholder.presenter.bind(tileviewholder.view, new ViewClickAction(shortcut.key, tileviewholder.view));
        tileviewholder.presenter.bind(tileviewholder.button, new ButtonClickAction(shortcut.key, tileviewholder.button));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = inflater.inflate(2131558542, viewgroup, false);
        return new ViewHolder(view);
    }
}
