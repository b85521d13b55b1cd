/*
 * Inflates the tile template into the given view once, in the constructor, then fills in its label
 * and, if there is one, its image.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Peer of TileTemplateView: shows the block being edited as its tile will look. */
public final class TileTemplateViewPeer {
  public TileTemplateViewPeer(ViewGroup view, Shortcut block, ImageLoader imageLoader) {
    LayoutInflater.from(view.getContext()).inflate(R.layout.tile_template_view, view, true);
    // A missing icon or inner TileInfo falls back to the default: an empty label and no image.
    TileInfo tile = block.icon == null || block.icon.icon == null ? TileInfo.DEFAULT_INSTANCE : block.icon.icon;
    ((TextView) view.findViewById(R.id.tile_label)).setText(tile.label);
    if (tile.image != null && !tile.image.url.isEmpty()) {
      imageLoader.newRequest().load(tile.image.url).into((ImageView) view.findViewById(R.id.tile_image));
    }
  }
}
