/*
 * Value holder for a tap on a tile's menu button; the getters return the title and the button
 * exactly as they were given.
 */
package unnamed;

import android.widget.Button;

/** A tap on a tile's menu button. */
final class ButtonClickAction extends ButtonTileModel {
  private final String title;
  private final Button button;

  ButtonClickAction(String title, Button button) {
    this.title = title;
    this.button = button;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public Button getButton() {
    return button;
  }
}
