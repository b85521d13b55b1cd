/*
 * Lays the view out vertically, inflates the switches into it, then sets the vocalize switch from
 * the block.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Switch;

/** Peer of FeedbackSwitchesView: a switch for each kind of feedback, set as the block being edited has it. */
public final class FeedbackSwitchesViewPeer {
  public FeedbackSwitchesViewPeer(LinearLayout view, Shortcut block) {
    view.setOrientation(LinearLayout.VERTICAL);
    LayoutInflater.from(view.getContext()).inflate(R.layout.feedback_switches_view, view, true);
    // A block without identity, an identity without label, or a disabled label all leave the
    // switch unchecked.
    ShortcutLabel command = block.identity == null ? null : block.identity.label;
    ((Switch) view.findViewById(R.id.vocalize_switch)).setChecked(command != null && command.enabled);
  }
}
