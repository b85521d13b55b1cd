/*
 * An accessibility overlay window as wide as the screen and anchored to the bottom. Its content is
 * a horizontal scroll view holding one LinearLayout of tiles. refreshViews rebuilds that row from
 * the pane's current block list, inflating one tile per block and showing or hiding each label
 * according to the open flag. applyOrientation only records the flag, so the labels change on the
 * next refreshViews.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.List;

import com.google.android.apps.accessibility.maui.actionblocks.pane.overlay.tile.ActionPaneTileView;

/** The action pane's window: a row of block tiles at the bottom of the screen. */
public final class ActionPaneOverlay extends OverlayWindow {
  public final LinearLayout tiles;
  private final ActionPane pane;
  /**
   * Starts as true, so tiles show their labels until applyOrientation says otherwise.
   */
  private boolean open = true;

  public ActionPaneOverlay(Context context, ActionPane pane) {
    // TYPE_ACCESSIBILITY_OVERLAY windows can only be added from an accessibility service context.
    // FLAG_NOT_FOCUSABLE keeps key input going to the app beneath, and the scroll view lets a long
    // row of tiles scroll sideways.
    super(context.getSystemService(WindowManager.class), new HorizontalScrollView(context),
        new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
    this.pane = pane;
    // Set after the super call, so it changes the params object that OverlayWindow holds.
    layoutParams.gravity = Gravity.BOTTOM;
    tiles = new LinearLayout(context);
    ((ViewGroup) view).addView(tiles);
  }

  public WindowManager.LayoutParams getLayoutParams() {
    return layoutParams;
  }

  public void setLayoutParams(WindowManager.LayoutParams params) {
    // Replaces the params object, which ActionPane.refreshLayout passes on its next update.
    layoutParams = params;
  }

  /** Open (outside landscape) the tiles show their labels; otherwise only their pictures. */
  public void applyOrientation(Context context, boolean isOpen) {
    open = isOpen;
  }

  /** One tile a block, in the pane's order. */
  public void refreshViews() {
    // Clearing the row first keeps it equal to pane.blocks, with no tiles left over from an
    // earlier list.
    tiles.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(tiles.getContext());
    for (Shortcut block : (List<Shortcut>) pane.blocks) {
      // With attachToRoot set to false, the tile gets the row's layout params but is not yet
      // added; addView below adds it, in the pane's order.
      ActionPaneTileView tile =
          (ActionPaneTileView) inflater.inflate(R.layout.action_pane_tile, tiles, false);
      tile.helper.bind(tile, block);
      tile.findViewById(R.id.tile_label).setVisibility(open ? View.VISIBLE : View.GONE);
      tiles.addView(tile);
    }
  }
}
