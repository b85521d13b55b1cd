/*
 * Event handler that puts the voice input text into the peer's field, places the cursor after it
 * and consumes the event.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

final class SetEditTextCallback implements EventHandler {
    final CommandEditPeer peer;

    public SetEditTextCallback(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final HandlerResult handle(Event event) {
        VoiceInputEvent voiceInputEvent = (VoiceInputEvent) event;
        CommandEditPeer commandEditPeer = this.peer;
        String voiceInput = voiceInputEvent.getVoiceInput();
        TextInputEditText textInputEditText = commandEditPeer.editText;
        Preconditions2.checkNotNull(textInputEditText);
        textInputEditText.setText(voiceInput);
        TextInputEditText textInputEditText2 = commandEditPeer.editText;
        Preconditions2.checkNotNull(textInputEditText2);
        // Reads the text's length, so a null voice input throws here; the setText above also fires
        // CommandTextWatcher, which clears loading.
        textInputEditText2.setSelection(voiceInput.length());
        return HandlerResult.CONSUMED;
    }
}
