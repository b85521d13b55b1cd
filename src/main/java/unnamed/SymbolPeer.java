/*
 * Holds a symbol row's view, image loader and view bindings, and points the bindings at that view
 * during construction so later bind calls act on it.
 */
package unnamed;

import android.view.View;

public final class SymbolPeer {
  public SymbolPeer(View view, ViewBindings presenter, ImageLoader imageLoader) {
    this.presenter = presenter;
    this.view = view;
    this.imageLoader = imageLoader;
    presenter.view = view;
  }

  public final ImageLoader imageLoader;
  public final ViewBindings presenter;
  public final View view;
}
