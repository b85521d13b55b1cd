/*
 * Reacts to the shortcut list load. On success it shows either the shortcuts group or the
 * empty-content view. It then passes a copy of each shortcut whose mapped height code is 2, with
 * that height reset to 0, to blockStore.getSetting, and listens for each result through the peer's
 * shortcutCallback. On failure it logs a severe entry and shows a blocks-not-loaded alert; the
 * start of loading changes nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ShortcutsLoadedCallbacks implements Callbacks {

  final EditModePresentationPeer peer;

  public ShortcutsLoadedCallbacks(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onSuccess(Object result) {
    TileList shortcuts = (TileList) result;

    int shortcutSize = shortcuts.shortcuts.size();
    View rootView = peer.fragment.getView();
    // getView is null before the view exists or after it is gone, so the check fails here rather
    // than at findViewById.
    NullChecks.checkNotNull(rootView);
    ViewGroup shortcutsGroup = (ViewGroup) rootView.findViewById(R.id.shortcuts_group);
    View rootView1 = peer.fragment.getView();
    NullChecks.checkNotNull(rootView1);
    ViewGroup emptyContent = (ViewGroup) rootView1.findViewById(R.id.empty_content);

    // Exactly one of the two is visible: 0 shortcuts hides the group and shows empty_content, and
    // any other count does the reverse.
    shortcutsGroup.setVisibility(shortcutSize != 0 ? View.VISIBLE : View.GONE);
    emptyContent.setVisibility(shortcutSize == 0 ? View.VISIBLE : View.GONE);

    List<Shortcut> shortcutsList =
        new ArrayList<>(Collections.unmodifiableMap(shortcuts.shortcuts).values());

    for (int i = 0, size = shortcutsList.size(); i < size; i++) {
      Shortcut tile = shortcutsList.get(i);

      ShortcutDimensions dimensions = tile.dimensions;
      // Unset message fields fall back to default instances, here and for the icon messages below,
      // so the reads never hit null.
      if (dimensions == null) {
        dimensions = ShortcutDimensions.DEFAULT_INSTANCE;
      }

      int shapeKind = Preconditions.mapCode(dimensions.height);

      // Only a height mapping to code 2 is rewritten; any other code leaves the shortcut alone.
      if (shapeKind != 0 && shapeKind == 2) {
        ShortcutIcon shortcutIcon = tile.icon;
        if (shortcutIcon == null) {
          shortcutIcon = ShortcutIcon.DEFAULT_INSTANCE;
        }
        TileInfo icon = shortcutIcon.icon;
        if (icon == null) {
          icon = TileInfo.DEFAULT_INSTANCE;
        }
        // The icon label becomes the event key for this shortcut's save result.
        String key = icon.label;

        // Copy the tile and reset its dimension kind before saving it again.
        MessageBuilder tileBuilder = (MessageBuilder) tile.dynamicMethod(5);
        tileBuilder.mergeFrom(tile);
        ShortcutDimensions currentDimensions = ((Shortcut) tileBuilder.instance).dimensions;
        if (currentDimensions == null) {
          currentDimensions = ShortcutDimensions.DEFAULT_INSTANCE;
        }
        MessageBuilder dimensionsBuilder = (MessageBuilder) currentDimensions.dynamicMethod(5);
        dimensionsBuilder.mergeFrom(currentDimensions);
        // A builder whose instance was already built has it copied before the write, here and for
        // tileBuilder below.
        if (dimensionsBuilder.isBuilt) {
          dimensionsBuilder.copyOnWrite();
          dimensionsBuilder.isBuilt = false;
        }
        ShortcutDimensions editedDimensions = (ShortcutDimensions) dimensionsBuilder.instance;
        editedDimensions.height = 0;
        editedDimensions.bitField = 2 | editedDimensions.bitField;
        if (tileBuilder.isBuilt) {
          tileBuilder.copyOnWrite();
          tileBuilder.isBuilt = false;
        }
        Shortcut editedTile = (Shortcut) tileBuilder.instance;
        ShortcutDimensions builtDimensions = (ShortcutDimensions) dimensionsBuilder.build();
        Shortcut defaultShortcut = Shortcut.DEFAULT_INSTANCE;
        // getClass throws NullPointerException on a null message before the tile field is
        // assigned.
        builtDimensions.getClass();
        editedTile.dimensions = builtDimensions;
        // Bit 0x80 of the tile's bitField is set together with the new dimensions.
        editedTile.bitField |= 0x80;

        // The rewritten tile is passed to getSetting. The result goes to shortcutCallback under
        // the icon-label key.
        ListenableFuture snapshotReadRef = peer.blockStore.getSetting((Shortcut) tileBuilder.build());

        // Each qualifying shortcut gets its own listen call keyed by its icon label, so several
        // results can be pending at once and each reaches shortcutCallback with its own key.
        peer.eventManager.listen(
            FutureInput.fromUpdate(snapshotReadRef),
            CallbackParam.of(key),
            peer.shortcutCallback);
      }
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    // The log site is given explicitly, naming onError in the peer's source as the origin of the
    // entry.
    LogRecord logApi = EditModePresentationPeer.LOG.atSevere();
    logApi.withInjectedLogSite(
        "com/google/android/apps/accessibility/maui/actionblocks/editmodepresentation/EditModePresentationFragmentPeer$ShortcutsLoadedCallbacks",
        "onError", 303, "EditModePresentationFragmentPeer.java");
    logApi.log("Unable to load shortcuts");
    // getActivity is null if the fragment is no longer attached when the failure arrives.
    new AlertDialog.Builder(
            peer.fragment.getActivity(),
            R.style.ActionBlocksAlertDialog)
        .setMessage(R.string.blocks_not_loaded_message)
        .setNegativeButton(
            android.R.string.ok, LoggingDismissListener.DISMISS)
        .create()
        .show();
  }

  /**
   * The start of loading leaves the views as they are.
   */
  @Override
  public final void onStart() {
  }
}
