/*
 * Abstract Event model that supplies a tile's title and its View.
 */
package unnamed;

import android.view.View;

public abstract class ViewTileModel implements Event {
    public abstract String getTitle();

    public abstract View getView();
}
