/*
 * bind fills a tile view from a block's TileInfo and wires its click to run. run starts the
 * assistant playback activity, passing the block's key, command, speak flag and rank as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity;

/** Shows a block on a pane tile and runs it when the tile is clicked. */
public final class TileHelper {
  private final Context context;

  public TileHelper(Context context) {
    this.context = context;
  }

  public void bind(View tile, Shortcut block) {
    // Two steps fall back to the default TileInfo: first a missing icon, then an icon with no
    // TileInfo inside it.
    TileInfo info = block.icon == null ? TileInfo.DEFAULT_INSTANCE : block.icon.icon;
    info = info == null ? TileInfo.DEFAULT_INSTANCE : info;
    ((TextView) tile.findViewById(R.id.tile_label)).setText(info.label);
    // An image is loaded only when there is a non-empty url; otherwise the label shows alone.
    if (info.image != null && !info.image.url.isEmpty()) {
      ImageRequest request = new ImageLoader().newRequest();
      request.load(info.image.url);
      request.into((ImageView) tile.findViewById(R.id.pane_tile_image));
    }
    tile.setContentDescription(info.label);
    // A block without an assistant command can't run: its tile is greyed.
    tile.setEnabled(!command(block).isEmpty());
    tile.setOnClickListener(view -> run(block));
  }

  private static String command(Shortcut block) {
    // Returns an empty string when identity or its label is missing, so bind can disable the tile
    // instead of failing.
    return block.identity == null || block.identity.label == null ? "" : block.identity.label.label;
  }

  /** Runs the block's command through the assistant playback screen. */
  public void run(Shortcut block) {
    ShortcutLabel label = block.identity.label;
    // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen; REORDER_TO_FRONT brings
    // a running instance forward instead of stacking another.
    context.startActivity(new Intent(context, AssistantPlaybackActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        .putExtra("shortcut_id", block.key)
        .putExtra("assistant_command", label.label)
        .putExtra("vocalize_command", label.enabled)
        .putExtra("template_type", block.rank));
  }
}
