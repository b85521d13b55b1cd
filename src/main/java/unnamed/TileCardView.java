/*
 * Card view that obtains its injected component lazily. From each constructor, it casts that
 * component to TileViewPresenter and calls refresh.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.accessibility.maui.actionblocks.tilepresentation.TileView;
import com.google.android.material.card.MaterialCardView;

public class TileCardView extends MaterialCardView implements FragmentContextMarker {

    private ViewComponentManager componentManager;
    
    @Override
    public final Object generatedComponent() {
        // Created on the first call, which already happens during construction through initialize.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.get();
    }
    
    public TileCardView(Context context) {
        super(context);
        initialize();
    }

    public TileCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }
    
    public TileCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    protected final void initialize() {
        // Throws ClassCastException when the component is not a TileViewPresenter.
        TileViewPresenter presenter = (TileViewPresenter) generatedComponent();
        // Fails early if this is not the injected view type.
        TileView view = (TileView) this;
        // refresh runs once per constructed view, after the superclass constructor has finished.
        presenter.refresh();
    }
}
