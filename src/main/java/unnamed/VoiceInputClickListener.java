package unnamed;

import android.view.View;

final class VoiceInputClickListener implements View.OnClickListener {
    private final CommandEditPeer peer;

    public VoiceInputClickListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onClick(View view) {
        // Each click shows a fresh voice input dialog built from tipsProvider, tagged
        // "voice_input".
        VoiceInputDialogs.create(this.peer.tipsProvider).b(this.peer.fragment.u(), "voice_input");
    }
}
