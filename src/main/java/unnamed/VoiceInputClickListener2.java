/*
 * Each click creates a new voice input dialog for the peer's account and shows it as a child of
 * the edit fragment under tag voice_input.
 */
package unnamed;

import android.view.View;

final class VoiceInputClickListener2 implements View.OnClickListener {
  private final EditBlockDetailsPeer peer;

  public VoiceInputClickListener2(EditBlockDetailsPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View v) {
    VoiceInputDialogFragment.newInstance(peer.photoPickerLauncher)
        .show(peer.fragment.getChildFragmentManager(), "voice_input");
  }
}
