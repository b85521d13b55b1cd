/*
 * Keeps a tile's title and view, both fixed at construction, and returns them unchanged from the
 * ViewTileModel getters.
 */
package unnamed;

import android.view.View;

/** A tap on a tile's view. */
final class ViewClickAction extends ViewTileModel {
  private final String title;
  private final View view;

  ViewClickAction(String title, View view) {
    this.title = title;
    this.view = view;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public View getView() {
    return view;
  }
}
