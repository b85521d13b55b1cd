/*
 * Pairs a template view's root with its ViewBindings and points the bindings at that root, so
 * later bind calls resolve against it.
 */
package unnamed;

import android.view.View;

/**
 * View peer for {@link TemplateView}.
 */
public final class TemplateViewPeer {

  public final ViewBindings presenter;
  public final View rootView;

  public TemplateViewPeer(View rootView, ViewBindings presenter) {
    this.presenter = presenter;
    this.rootView = rootView;

    presenter.view = rootView;
  }
}
