/*
 * Card view that runs injection from each of its three constructors: it creates its view component
 * manager on first use, casts the component to Readyable and calls onReady. Setup therefore
 * happens while any SymbolView is still being constructed.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.accessibility.maui.actionblocks.editblock.symbolsearch.SymbolView;
import com.google.android.material.card.MaterialCardView;

public class SymbolCardView extends MaterialCardView implements FragmentContextMarker {

  @Override
  public final Object generatedComponent() {
    // Created on the first call and reused afterwards.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }

    return componentManager.get();
  }

  protected final void inject() {
    Readyable callback = (Readyable) generatedComponent();
    // The cast fails fast if this base is used for another view type.
    SymbolView view = (SymbolView) this;
    callback.onReady();
  }

  public SymbolCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public SymbolCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public SymbolCardView(Context context) {
    super(context);
    inject();
  }

  private ViewComponentManager componentManager;
}
