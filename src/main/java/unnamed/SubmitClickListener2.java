/*
 * When clicked, reads the notes input and, if it holds usable text, posts a ShortcutTestEvent with
 * that text and the notes checkbox state.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import com.google.android.material.textfield.TextInputEditText;

final class SubmitClickListener2 implements View.OnClickListener {
    final EditBlockDetailsPeer owner;

    public SubmitClickListener2(EditBlockDetailsPeer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        EditBlockDetailsPeer peer = this.owner;
        TextInputEditText textInputEditText = peer.notesInput;
        Preconditions2.checkNotNull(textInputEditText);
        Editable text = textInputEditText.getText();
        String string = null;
        if (text != null) {
            String value = text.toString();
            // The text is passed on exactly as typed, without trimming. Null text, or text that
            // Strings.isBlank rejects, leaves string null, and the click posts nothing.
            if (!Strings.isBlank(value)) {
                string = value;
            }
        }
        if (string == null) {
            return;
        }
        CheckBox checkBox = peer.notesCheckbox;
        Preconditions2.checkNotNull(checkBox);
        ActivityBindings.post(new ShortcutTestEvent(string, checkBox.isChecked()), view);
    }
}
