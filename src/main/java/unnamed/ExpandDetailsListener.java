/*
 * Click handler that expands the details section held by a TemplateFragmentPeer. The show button
 * becomes GONE (8), and the hide button and details text become VISIBLE (0).
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class ExpandDetailsListener implements View.OnClickListener {

  /**
   * Peer whose view fields must be bound by onViewCreated before a click, or the null checks
   * throw.
   */
  final TemplateFragmentPeer peer;

  @Override
  public final void onClick(View view) {
    TemplateFragmentPeer peer = this.peer;
    Button showButton = peer.showButton;
    Preconditions2.checkNotNull(showButton);
    showButton.setVisibility(8);
    Button hideButton = peer.hideButton;
    Preconditions2.checkNotNull(hideButton);
    hideButton.setVisibility(0);
    TextView detailsView = peer.detailsView;
    Preconditions2.checkNotNull(detailsView);
    detailsView.setVisibility(0);
    TextView detailsView2 = peer.detailsView;
    Preconditions2.checkNotNull(detailsView2);
    // The focus accessibility event comes from the details text, sent only after it has been made
    // visible.
    detailsView2.sendAccessibilityEvent(8);
  }

  public ExpandDetailsListener(TemplateFragmentPeer peer) {
    this.peer = peer;
  }
}
