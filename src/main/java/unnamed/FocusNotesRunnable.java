/*
 * Focuses the notes field and raises the keyboard when run, so it must run while notesInput is
 * still set on the peer.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

final class FocusNotesRunnable implements Runnable {
  private final EditBlockDetailsPeer peer;

  public FocusNotesRunnable(EditBlockDetailsPeer peer) {
    this.peer = peer;
  }

  @Override
  public void run() {
    TextInputEditText notesInput = NullChecks.checkNotNull(peer.notesInput);
    peer.focusAndShowKeyboard(notesInput);
  }
}
