/*
 * MaterialCardView base for the tile template view. It builds its ViewComponentManager on the
 * first getComponent call and keeps it for later calls. The constructors pass straight through to
 * MaterialCardView, and one of them accepts a ComponentContextWrapper.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/** Base of TileTemplateView: gives the view its component. */
public class BaseTileTemplateView extends MaterialCardView {
  private ViewComponentManager componentManager;

  public BaseTileTemplateView(Context context) {
    super(context);
  }

  public BaseTileTemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseTileTemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BaseTileTemplateView(ComponentContextWrapper context) {
    super(context);
  }

  /** The view component, built under the component of the fragment the view is shown in. */
  public final Object getComponent() {
    if (componentManager == null) {
      // Lazy creation means at most one manager per view, however many times the component is
      // asked for.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.get();
  }
}
