/*
 * Acts on a loaded shortcut for a chosen action. The callback data is an integer action id, and
 * the result is an ExtensionHolder carrying the Shortcut. One id opens the editor, one asks for
 * delete confirmation, one tests the shortcut's assistant command when the network is available,
 * and one saves it through the gate manager or shows the widget intro dialog. Any other id does
 * nothing, and failures are logged at severe level.
 */
package unnamed;

import android.app.AlertDialog;

final class ShortcutMenuCallback implements FuturesMixinCallback {
  public ShortcutMenuCallback(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Object data, Throwable throwable) {
    Integer id = (Integer) data;
    LogRecord log = EditModePresentationPeer.LOG.atSevere();
    log.withInjectedLogSite(
      "com/google/android/apps/accessibility/maui/actionblocks/editmodepresentation/EditModePresentationFragmentPeer$3",
      "onFailure",
      187,
      "EditModePresentationFragmentPeer.java");
    log.log("Invalid Shortcut id. Could not retrieve Shortcut.");
  }

  @Override
  public final void onSuccess(Object data, Object data2) {
    Integer id = (Integer) data;
    ExtensionHolder extensionHolder = (ExtensionHolder) data2;
    Shortcut shortcut = (Shortcut) extensionHolder.getExtension(Shortcut.DEFAULT_INSTANCE, peer.dispatcher);
    // Example: id 2131362157 goes straight to editBlock, 2131362156 builds the delete dialog,
    // 2131362158 runs the command test, 2131362159 takes the pin path, and any other value returns
    // at the innermost check.
    if (id.intValue() != 2131362157) {
      if (id.intValue() != 2131362156) {
        if (id.intValue() != 2131362158) {
          if (id.intValue() != 2131362159) {
            return;
          }
          EditModePresentationPeer peerInst = peer;
          // shown comes from the setting's pinned flag. When it is set, the gate manager saves the
          // shortcut directly. Otherwise the shortcut is kept in peer.block, which
          // EditModeFragment saves across recreation, and the intro dialog is shown.
          if (peerInst.shown) {
            peerInst.gateManager.saveSettings(shortcut);
            return;
          } else {
            peerInst.block = shortcut;
            WidgetIntroDialogFragmentPeer.createFragment(peerInst.accountStore, peerInst.gateManager.isEnabled()).show(peer.fragment.getFragmentManager(), "WidgetIntroDialog");
            return;
          }
        }
        EditModePresentationPeer commandPeer = peer;
        if (commandPeer.layoutState.isNetworkAvailable()) {
          // A missing identity or label falls back to its default instance, so neither the command
          // text nor the enabled flag is read from null.
          ShortcutIdentity identity = shortcut.identity;
          ShortcutLabel label = (identity == null ? ShortcutIdentity.DEFAULT_INSTANCE : identity).label;
          String command = (label == null ? ShortcutLabel.DEFAULT_INSTANCE : label).label;
          ShortcutIdentity identityAgain = shortcut.identity;
          ShortcutLabel labelAgain = (identityAgain == null ? ShortcutIdentity.DEFAULT_INSTANCE : identityAgain).label;
          boolean enabled = (labelAgain == null ? ShortcutLabel.DEFAULT_INSTANCE : labelAgain).enabled;
          commandPeer.shortcutsCache.callAssistant(command, enabled, new TestShortcutCallback(commandPeer));
          return;
        }
        // Without a network the test is skipped and a no-internet alert is shown instead.
        Alerts.show(commandPeer.fragment.getContext(), AlertType.NO_INTERNET_TESTING);
      } else {
        EditModePresentationPeer dialogPeer = peer;
        AlertDialog create = new AlertDialog.Builder(dialogPeer.fragment.getActivity(), 2131951939).create();
        create.setTitle(dialogPeer.fragment.getString(2131886199));
        create.setMessage(Strings.format(dialogPeer.fragment.getContext(), 2131886198, "BLOCK_NAME", shortcut.title));
        // -2 and -1 are the negative and positive button slots. Both listeners are wrapped with
        // trace descriptions, and only the positive one hands the shortcut to
        // ConfirmDeleteListener.
        create.setButton(-2, dialogPeer.fragment.getResources().getText(2131886197), dialogPeer.traceCreator.wrap((android.content.DialogInterface.OnClickListener) new AlertDismissListener(create), "Delete shortcut cancel button clicked"));
        create.setButton(-1, dialogPeer.fragment.getResources().getText(2131886200), dialogPeer.traceCreator.wrap(new ConfirmDeleteListener(dialogPeer, shortcut), "Delete shortcut confirmation button clicked"));
        create.show();
      }
    } else {
      peer.editBlock(shortcut);
    }
  }

  @Override
  public final void onPending(Object data) {

  }

  final EditModePresentationPeer peer;
}
