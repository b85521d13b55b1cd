/*
 * Bundles a tile's root view, its button, its presenter and its image loader. The constructor
 * points the presenter's view at this tile's view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class TileViewHolder 
{

    public TileViewHolder(View view, ViewBindings tilePresenter, ImageLoader imageLoader)
    {
        presenter = tilePresenter;
        this.view = view;
        this.imageLoader = imageLoader;
        button = (Button)view.findViewById(2131362155);
        tilePresenter.view = view;
    }

    public final ViewBindings presenter;
    public final Button button;
    public final View view;
    public final ImageLoader imageLoader;
}
