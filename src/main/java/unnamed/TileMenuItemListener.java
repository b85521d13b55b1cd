/*
 * On a menu pick, loads the setting for the tile's key, wraps the resulting Shortcut in an
 * ExtensionHolder on the direct executor, and sends it with the picked item's id to the peer's
 * tileMenuCallback.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class TileMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  final EditModePresentationPeer peer;
  private final String tileId;

  public TileMenuItemListener(EditModePresentationPeer peer, String tileId) {
    this.peer = peer;
    this.tileId = tileId;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // The id is read now and passed as the callback parameter, so the callback gets the picked
    // item along with the loaded shortcut.
    int menuItemId = item.getItemId();
    ListenableFuture setting = peer.blockStore.getSettingByKey(tileId);
    peer.eventManager.listen(
        FutureInput.of(
            Futures.transform(
                setting,
                (ResultFunction) value -> new ExtensionHolder((Shortcut) value),
                DirectExecutor.INSTANCE)),
        CallbackParam.of(menuItemId),
        peer.tileMenuCallback);
    // Returning true marks the click as handled.
    return true;
  }
}
