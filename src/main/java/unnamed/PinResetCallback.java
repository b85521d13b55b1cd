/*
 * Handles the result of resetting a shortcut's pin state; the callback data is the shortcut label,
 * and failure logs that label. On success a pending-refresh flag is consumed: the setting data
 * source is reset and the first-widget-created dialog is shown. Without the flag, an alert shows
 * the label inside an HTML message whose link is styled afterwards.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

final class PinResetCallback implements FuturesMixinCallback {
  public PinResetCallback(
      EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Object data, Throwable throwable) {
    String label = (String) data;
    LogRecord log = EditModePresentationPeer.LOG.atSevere();
    log.withInjectedLogSite(
        "com/google/android/apps/accessibility/maui/actionblocks/editmodepresentation/EditModePresentationFragmentPeer$5",
        "onFailure",
        268,
        "EditModePresentationFragmentPeer.java");
    log.log("Failed to reset pin state for shortcut: %s", label);
  }

  @Override
  public final void onSuccess(Object data, Object data2) {
    String label = (String) data;
    Void ignored = (Void) data2;
    EditModePresentationPeer peerInst = peer;
    // The flag is cleared before acting, so a single setting update runs this branch once.
    if (peerInst.pendingRefresh) {
      peerInst.pendingRefresh = false;
      // The reset's outcome is routed to defaultCallback with false as its data.
      peerInst.eventManager.listen(FutureInput.fromUpdate(peerInst.blockRouter.resetSettingDataSource()), CallbackParam.of(Boolean.valueOf(false)), peer.defaultCallback);
      FirstWidgetCreatedDialogFragment.newInstance(peer.accountStore).show(peer.fragment.getFragmentManager(), "first_widget_created_dialog");
    } else {
      // The message is rendered as HTML, so the user-provided name is escaped first.
      String safeLabel = label == null ? null : TextUtils.htmlEncode(label);
      // Places the escaped label into the BLOCK_NAME placeholder of the string resource.
      String message = Strings.format(peerInst.fragment.getContext(), 2131886175, "BLOCK_NAME", safeLabel);
      // API 24 and later use the flags overload of Html.fromHtml; flag 0 is the legacy mode, which
      // matches the older single-argument form.
      Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(message, 0) : Html.fromHtml(message);
      AlertDialog create = new AlertDialog.Builder(peer.fragment.getActivity(), 2131951939).setTitle(2131886176)
          .setMessage(spanned).setPositiveButton(android.R.string.ok, SimpleDismissListener.DISMISS).create();
      // The dialog must be shown first, because its content views are not created until show()
      // runs, so the lookup below would find no message view.
      create.show();
      TextView messageView = (TextView) create.findViewById(android.R.id.message);
      peer.styleLink(messageView);
    }
  }

  @Override
  public final void onPending(Object data) {

  }

  final EditModePresentationPeer peer;
}
