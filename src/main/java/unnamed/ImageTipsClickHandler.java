/*
 * Toggles the visibility of the image tips view in the fragment's layout each time it is clicked.
 */
package unnamed;

import android.view.View;

/** Shows or hides the image tips below the image. */
final class ImageTipsClickHandler implements View.OnClickListener {
  private final EditBlockDetailsPeer peer;

  public ImageTipsClickHandler(EditBlockDetailsPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View v) {
    // The fragment's view must exist when the click arrives; checkNotNull rejects a null view.
    View tips = NullChecks.checkNotNull(peer.fragment.getView()).findViewById(2131362049);
    // Only VISIBLE becomes GONE. A view that is INVISIBLE or GONE becomes VISIBLE.
    tips.setVisibility(tips.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }
}
