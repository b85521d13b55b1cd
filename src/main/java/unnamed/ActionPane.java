/*
 * Keeps the block list behind the accessibility service's tile overlay in step with the stored
 * shortcuts. Construction subscribes a redraw to the data source's observable. Each notification
 * reloads the TileList, sorts it and passes the result through ActionPaneCallback with kind 0 to
 * setBlocks, which creates the overlay on first use and rebuilds its tiles. close must be called
 * when the service ends, or the feed keeps the redraw and, through it, the service.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.google.android.apps.accessibility.maui.actionblocks.service.ActionBlocksService;

/** The stored blocks shown as tiles over other apps, for the accessibility service. */
public final class ActionPane {
  private final ActionBlocksService service;
  private final ShortcutDataSource source;
  public ActionPaneOverlay overlay;
  public List blocks = new ArrayList<>();
  /** The blocks' feed, the one the home list follows: each change redraws the tiles. */
  private final Observable feed;
  private final Runnable redraw;

  public ActionPane(ActionBlocksService service, ShortcutDataSource source) {
    this.service = service;
    this.source = source;
    feed = source.getSettingDataSource();
    // The same Runnable instance is added here and removed in close, which is how removeObserver
    // finds it.
    redraw = () -> Futures.addCallback(load(), new ActionPaneCallback(service, 0), AppExecutors.mainExecutor());
    feed.addObserver(redraw);
  }

  /** Stops following the blocks' feed, once the service ends. */
  public void close() {
    feed.removeObserver(redraw);
  }

  /** A future of the stored blocks, in the home list's order; the tiles follow them. */
  public ListenableFuture<Object> load() {
    // The map values are copied into a new list, so sorting does not touch the stored TileList.
    // Both the copy and the sort run on the main executor once the reset future completes.
    return Futures.transform(source.resetSettingDataSource(), list -> {
      List<Shortcut> loaded = new ArrayList<>(((TileList) list).shortcuts.values());
      loaded.sort(TileOrderComparator.INSTANCE);
      return loaded;
    }, AppExecutors.mainExecutor());
  }

  /** Makes tiles of the loaded blocks. */
  public void setBlocks(List loaded) {
    blocks = loaded;
    // The overlay is created with the service context on the first call and reused afterwards;
    // only its tiles are rebuilt.
    if (overlay == null) {
      overlay = new ActionPaneOverlay(service, this);
    }
    overlay.refreshViews();
    refreshLayout();
  }

  public void hide() {
    if (overlay != null) {
      overlay.hide();
    }
  }

  public void refreshLayout() {
    // Only an overlay that is currently shown gets updated, because updateViewLayout fails for a
    // view that is not attached to the window manager.
    if (overlay != null && overlay.isShown) {
      overlay.windowManager.updateViewLayout(overlay.view, overlay.layoutParams);
    }
  }
}
