/*
 * Abstract Event model that supplies a tile's title and its Button.
 */
package unnamed;

import android.widget.Button;

public abstract class ButtonTileModel implements Event {
    public abstract String getTitle();

    public abstract Button getButton();
}
