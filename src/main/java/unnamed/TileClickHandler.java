/*
 * Handles a tap on a tile by first toggling the peer's content area and then opening the shortcut
 * edit popup anchored to the tile's view. The widget item is hidden and disabled when gateManager
 * is off, and picks go to a TileMenuItemListener for the tile's title under the trace label
 * "clicked tile".
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class TileClickHandler implements EventHandler {
  final EditModePresentationPeer peer;

  public TileClickHandler(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final HandlerResult handle(Event event) {
    ViewTileModel data = (ViewTileModel) event;

    // Toggling runs before the menu is built, so the height animation starts as the popup opens.
    peer.toggleContent();

    PopupMenu popupMenu = new PopupMenu(peer.fragment.getContext(), data.getView());
    popupMenu.getMenuInflater().inflate(R.menu.actionblocks_menu_shortcut_edit, popupMenu.getMenu());

    // When widgets cannot be pinned, add-to-home-screen is hidden and disabled, so it can't be picked.
    if (!peer.gateManager.isEnabled()) {
      MenuItem i = popupMenu.getMenu().findItem(R.id.action_widget_shortcut);
      i.setVisible(false);
      i.setEnabled(false);
    }

    popupMenu.setOnMenuItemClickListener(
        peer.traceCreator.wrap(new TileMenuItemListener(peer, data.getTitle()), "clicked tile"));

    popupMenu.show();

    return HandlerResult.CONSUMED;
  }
}
