/*
 * Opens the shortcut edit popup menu anchored to the tile's button, hiding the widget item when
 * gateManager is disabled. Menu picks go to a TileMenuItemListener for the tile's title, wrapped
 * by traceCreator under "clicked menu", and the event always reports consumed.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class MenuClickHandler implements EventHandler {
  final EditModePresentationPeer peer;

  public MenuClickHandler(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final HandlerResult handle(Event event) {
    ButtonTileModel data = (ButtonTileModel) event;

    PopupMenu popupMenu = new PopupMenu(peer.fragment.getContext(), data.getButton());
    popupMenu.getMenuInflater().inflate(R.menu.actionblocks_menu_shortcut_edit, popupMenu.getMenu());

    // When widgets cannot be pinned, add-to-home-screen is hidden and disabled.
    if (!peer.gateManager.isEnabled()) {
      MenuItem i = popupMenu.getMenu().findItem(R.id.action_widget_shortcut);
      i.setVisible(false);
      i.setEnabled(false);
    }

    // The tile title becomes the key that TileMenuItemListener uses to look up the setting.
    popupMenu.setOnMenuItemClickListener(
        peer.traceCreator.wrap(
            new TileMenuItemListener(peer, data.getTitle()), "clicked menu"));

    popupMenu.show();

    return HandlerResult.CONSUMED;
  }
}
