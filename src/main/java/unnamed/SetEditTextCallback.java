package unnamed;

import com.google.android.material.textfield.TextInputEditText;

final class SetEditTextCallback implements fem {
    final CommandEditPeer peer;

    public SetEditTextCallback(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final fen a(fek event) {
        VoiceInputEvent voiceInputEvent = (VoiceInputEvent) event;
        CommandEditPeer commandEditPeer = this.peer;
        String voiceInput = voiceInputEvent.getVoiceInput();
        TextInputEditText textInputEditText = commandEditPeer.editText;
        fge.a(textInputEditText);
        // Replaces the text and puts the cursor at its end. voiceInput must not be null, since its
        // length is read.
        textInputEditText.setText(voiceInput);
        TextInputEditText textInputEditText2 = commandEditPeer.editText;
        fge.a(textInputEditText2);
        textInputEditText2.setSelection(voiceInput.length());
        return fen.a;
    }
}
