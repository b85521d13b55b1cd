/*
 * Clears the peer's loading flag after every edit, so submitting a changed command shows the
 * test-or-continue dialog again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class CommandTextWatcher implements TextWatcher {
    final CommandEditPeer peer;

    public CommandTextWatcher(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.peer.setLoading(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
