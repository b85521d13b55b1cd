/*
 * Builds one activity component lazily, with double-checked locking on a volatile field, from the
 * application's component.
 */
package unnamed;

import android.app.Activity;

/** Builds and keeps the component of one activity, under the application's component. */
public final class ComponentContext implements FragmentContextMarker {
  private final Activity activity;
  private final Object lock = new Object();
  private volatile ActivityComponent component;

  ComponentContext(Activity activity) {
    this.activity = activity;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          // The application must implement FragmentContextMarker and return an
          // ActionBlocksComponent, or these casts throw ClassCastException.
          ActionBlocksComponent app = (ActionBlocksComponent) ((FragmentContextMarker) activity.getApplication()).generatedComponent();
          component = new ActivityComponent(new ComponentHolder(app), activity);
        }
      }
    }
    return component;
  }
}
