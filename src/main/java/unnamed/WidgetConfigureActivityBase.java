/*
 * Configure-activity base that builds its component lazily, once, and refreshes it in onCreate
 * before the superclass onCreate runs.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.accessibility.maui.actionblocks.widget.AppWidgetConfigureActivity;
import androidx.appcompat.app.AppCompatActivity;

public class WidgetConfigureActivityBase extends AppCompatActivity implements FragmentContextMarker {
  private volatile ComponentContext component;
  private final Object componentLock = new Object();
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field means createComponentManager runs only once,
    // even when first calls race.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component.generatedComponent();
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Refreshable component = (Refreshable) generatedComponent();
    // The cast throws unless the activity is an AppWidgetConfigureActivity.
    AppWidgetConfigureActivity activity = (AppWidgetConfigureActivity) this;
    component.refresh();
    super.onCreate(savedInstanceState);
  }

  protected ComponentContext createComponentManager() {
    return ComponentContexts.of(this);
  }

  /** The activity's component. */
  public final Object component() {
    return generatedComponent();
  }
}
