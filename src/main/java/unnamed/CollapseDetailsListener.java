/*
 * Click handler that collapses the details section held by a TemplateFragmentPeer. The show button
 * becomes VISIBLE (0), and the hide button and details text become GONE (8).
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class CollapseDetailsListener implements View.OnClickListener {

  /**
   * Peer whose view fields are read on every click. onDestroyView in TemplateDetailFragment sets
   * them to null, so a click after that fails the null checks.
   */
  final TemplateFragmentPeer peer;

  @Override
  public final void onClick(View view) {
    TemplateFragmentPeer peer = this.peer;
    Button showButton = peer.showButton;
    Preconditions2.checkNotNull(showButton);
    showButton.setVisibility(0);
    Button hideButton = peer.hideButton;
    Preconditions2.checkNotNull(hideButton);
    hideButton.setVisibility(8);
    TextView detailsView = peer.detailsView;
    Preconditions2.checkNotNull(detailsView);
    detailsView.setVisibility(8);
    Button showButton2 = peer.showButton;
    Preconditions2.checkNotNull(showButton2);
    // The focus accessibility event comes from the show button, which is now the only visible
    // control of the pair. It is sent after the visibility changes, so it reflects the collapsed
    // state.
    showButton2.sendAccessibilityEvent(8);
  }

  public CollapseDetailsListener(TemplateFragmentPeer peer) {
    this.peer = peer;
  }
}
