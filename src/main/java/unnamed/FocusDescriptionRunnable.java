/*
 * Focuses the description field and shows the keyboard when run; the peer's view fields must still
 * be set at that point.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

final class FocusDescriptionRunnable implements Runnable {
  private final EditBlockDetailsPeer peer;

  public FocusDescriptionRunnable(EditBlockDetailsPeer peer) {
    this.peer = peer;
  }

  @Override
  public void run() {
    TextInputEditText descriptionInput = NullChecks.checkNotNull(peer.descriptionInput);
    peer.focusAndShowKeyboard(descriptionInput);
  }
}
