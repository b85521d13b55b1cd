/*
 * On click, shows a themed alert built from learn_more_alert_view, with the links in its
 * support_url text styled by the peer. The negative button runs a NavigateListener wrapped by
 * traceCreator under the label "Learn more button pressed".
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

final class LearnMoreClickListener implements View.OnClickListener {
  final EditModePresentationPeer peer;

  public LearnMoreClickListener(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(peer.fragment.getContext(), R.style.AlertDialogTheme);
    View groupView = LayoutInflater.from(peer.fragment.getContext()).inflate(R.layout.learn_more_alert_view, null, false);
    builder.setView(groupView);
    // With a null listener the positive button only dismisses the dialog.
    builder.setPositiveButton(R.string.learn_more_positive_button, null);
    builder.setNegativeButton(R.string.learn_more_negative_button,
            peer.traceCreator.wrap(
                    new NavigateListener(peer),
                    "Learn more button pressed"));

    Dialog dialog = builder.create();
    // Styling is applied to the already-inflated view before show, so the links can be tapped as
    // soon as the dialog appears.
    peer.styleLink((TextView) groupView.findViewById(R.id.support_url));
    dialog.show();
  }
}
