/*
 * Dispatches a click to one of the peer's actions, chosen by the index given at construction. The
 * peer is cast to the type that index expects, so the index and the peer type must match.
 */
package unnamed;

import android.view.View;

/** Click listener that runs the handler of a guided view's peer chosen by its number. */
public final class IndexedClickHandler implements View.OnClickListener {
  private final Object peer;
  private final int index;

  public IndexedClickHandler(Object peer, int index) {
    this.peer = peer;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    switch (index) {
      // Index 7 needs a ShortcutInputTextLayoutPeer, while 13 to 15 need a ContactInputLayoutPeer.
      // A mismatch throws ClassCastException on click.
      case 7:
        ((ShortcutInputTextLayoutPeer) peer).startVoiceInput();
        break;
      case 13:
      case 14:
        ((ContactInputLayoutPeer) peer).pickContact();
        break;
      case 15:
        ((ContactInputLayoutPeer) peer).clear();
        break;
      default:
        // Any other index fails only when the view is clicked, not when the handler is built.
        throw new AssertionError(index);
    }
  }
}
