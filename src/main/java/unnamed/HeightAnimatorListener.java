/*
 * Animates the peer content view's height: each update copies the animator's current Integer value
 * into the view's layout-params height, then requests a layout so the new height is applied.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    EditModePresentationPeer peerInst = peer;
    View view = peerInst.contentView;
    NullChecks.checkNotNull(view);
    // The animator must produce Integer values; any other type fails this cast.
    view.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
    View view2 = peerInst.contentView;
    NullChecks.checkNotNull(view2);
    view2.requestLayout();
  }

  public HeightAnimatorListener(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  private final EditModePresentationPeer peer;
}
