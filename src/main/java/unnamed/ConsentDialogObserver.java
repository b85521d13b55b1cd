/*
 * Builds the consent dialog from the peer's fragment context, with custom body and title views.
 * Agree runs AgreeClickListener and Decline runs DeclineClickListener, each wrapped with a label
 * by the peer's ClickLogger.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the consent dialog each time a setting arrives without showInMenu, the consent that Agree
 * sets. Errors and pending states are ignored, so no dialog appears for them.
 */
final class ConsentDialogObserver implements Callbacks {
  /**
   * Gives access to the fragment, the ClickLogger and the listeners' shared state.
   */
  final NavigationFragmentPeer peer;

  public ConsentDialogObserver(NavigationFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onSuccess(Object value) {
    ShortcutSetting res = (ShortcutSetting) value;
    if (!res.showInMenu) {
      NavigationFragmentPeer peer = this.peer;
      AlertDialog.Builder builder =
          new AlertDialog.Builder(
              peer.fragment.n(), 2131951930);
      View view =
          LayoutInflater.from(peer.fragment.n())
              .inflate(2131558434, null, false);
      View titleView =
          LayoutInflater.from(peer.fragment.n())
              .inflate(2131558435, null, false);
      builder.setView(view);
      builder.setCustomTitle(titleView);
      builder.setPositiveButton(
          2131886177,
          peer.callbackFactory.wrap(
              new AgreeClickListener(peer), "Agree button on consent dialog pressed"));
      builder.setNegativeButton(
          2131886180,
          peer.callbackFactory.wrap(
              new DeclineClickListener(peer), "Decline button on consent dialog pressed"));
      // With cancelable off and no dismissal on outside touches, back presses and taps outside do
      // not close the dialog, so a choice is made through its buttons.
      builder.setCancelable(false);
      Dialog dialog = builder.create();
      dialog.setCanceledOnTouchOutside(false);
      ((TextView) view.findViewById(2131361921))
          .setMovementMethod(LinkMovementMethod.getInstance());
      // The body's TextView already has LinkMovementMethod at this point, so links in its text
      // respond to taps.
      dialog.show();
    }
  }

  @Override
  public final void onStart() {}

  @Override
  public final void onFailure(Throwable t) {}
}
