/*
 * LinearLayout base for the contact input view. It creates its ViewComponentManager on the first
 * getComponent call and reuses it after that. The constructors only pass their arguments through
 * to LinearLayout; the one that takes a ComponentContextWrapper lets the view be built from such a
 * wrapper.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Base of ContactInputLayout: gives the view its component. */
public class BaseContactInputLayout extends LinearLayout {
  private ViewComponentManager componentManager;

  public BaseContactInputLayout(Context context) {
    super(context);
  }

  public BaseContactInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseContactInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BaseContactInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public BaseContactInputLayout(ComponentContextWrapper context) {
    super(context);
  }

  /** The view component, built under the component of the fragment the view is shown in. */
  public final Object getComponent() {
    // The manager is created on first use rather than in the constructors, so each view builds at
    // most one manager, whichever constructor made it.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.get();
  }
}
