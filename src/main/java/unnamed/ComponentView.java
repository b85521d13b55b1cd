/*
 * A card view that builds its ViewComponentManager on the first getEntryPoint call and returns
 * that manager's component.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/** Card view whose entry point is the view component built under its fragment's component. */
public class ComponentView extends MaterialCardView {
  private ViewComponentManager componentManager;

  public ComponentView(Context context) {
    super(context);
  }

  public ComponentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public final Object getEntryPoint() {
    if (componentManager == null) {
      // Built once and then kept, so every later call reuses the same manager and none of the
      // constructors touch it.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.get();
  }
}
