/*
 * Opens the voice input dialog as a child fragment tagged voice_input, passing it the peer's
 * account.
 */
package unnamed;

import android.view.View;

final class VoiceInputClickListener implements View.OnClickListener {
    private final CommandEditPeer peer;

    public VoiceInputClickListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onClick(View view) {
        VoiceInputDialogFragment.newInstance(this.peer.tipsProvider).show(this.peer.fragment.getChildFragmentManager(), "voice_input");
    }
}
