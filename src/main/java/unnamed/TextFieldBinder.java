/*
 * Handles a VoiceInputEvent by replacing the notes input's text with the recognised voice input
 * and moving the cursor to its end.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

final class TextFieldBinder implements EventHandler {
    final EditBlockDetailsPeer owner;

    public TextFieldBinder(EditBlockDetailsPeer owner) {
        this.owner = owner;
    }

    @Override
    public final HandlerResult handle(Event event) {
        // The cast throws ClassCastException if this handler is ever given any other event type.
        VoiceInputEvent voiceInputEvent = (VoiceInputEvent) event;
        EditBlockDetailsPeer peer = this.owner;
        String voiceInput = voiceInputEvent.getVoiceInput();
        TextInputEditText textInputEditText = peer.notesInput;
        Preconditions2.checkNotNull(textInputEditText);
        textInputEditText.setText(voiceInput);
        TextInputEditText textInputEditText2 = peer.notesInput;
        Preconditions2.checkNotNull(textInputEditText2);
        // A selection index equal to the text length places the cursor after the last character;
        // for example, "lamp on" puts it at 7.
        textInputEditText2.setSelection(voiceInput.length());
        return HandlerResult.CONSUMED;
    }
}
