/*
 * Controls the peer content view's visibility around an animation. At the start the view is set to
 * 0, View.VISIBLE, so it can be seen while animating, and at the end it takes the stored
 * visibility. For example, passing View.GONE removes it from the layout once a collapse finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

  @Override
  public final void onAnimationEnd(Animator animator) {
    EditModePresentationPeer peerInst = peer;
    View view = peerInst.contentView;
    NullChecks.checkNotNull(view);
    view.setVisibility(visibility);
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    EditModePresentationPeer peerInst = peer;
    View view = peerInst.contentView;
    NullChecks.checkNotNull(view);
    view.setVisibility(0);
  }

  public VisibilityAnimatorListener(EditModePresentationPeer peer, int visibility) {
    this.peer = peer;
    this.visibility = visibility;
  }

  final EditModePresentationPeer peer;
  final int visibility;
}
