/*
 * Reveals the caregiver caption field when the caregiver checkbox becomes checked. The checkbox is
 * hidden, the caption layout is shown and the caption input gets focus. Unchecking does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

final class CaregiverNotesCheckedListener implements CompoundButton.OnCheckedChangeListener {

  private final EditBlockDetailsPeer peer;

  public CaregiverNotesCheckedListener(EditBlockDetailsPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    if (!checked) {
      return;
    }

    NullChecks.checkNotNull(peer.caregiverCheckbox).setVisibility(View.GONE);
    NullChecks.checkNotNull(peer.captionLayout).setVisibility(View.VISIBLE);
    NullChecks.checkNotNull(peer.captionInput).requestFocus();
  }
}
