/*
 * Builds the activity's component context once, on first request, using double-checked locking.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the spoken-text and phone-call activities: builds the activity's component once. */
public abstract class PlaybackBaseActivity extends AppCompatActivity implements FragmentContextMarker, ComponentHolder2 {
  private final Object componentLock = new Object();
  /**
   * volatile makes a context published by one thread visible to threads that skip the lock.
   */
  private volatile ComponentContext componentContext;

  @Override
  public final Object generatedComponent() {
    if (componentContext == null) {
      synchronized (componentLock) {
        if (componentContext == null) {
          // getComponentContext creates a new context on each call, so this check keeps exactly
          // one.
          componentContext = getComponentContext();
        }
      }
    }
    return componentContext.generatedComponent();
  }

  @Override
  public final ComponentContext getComponentContext() {
    return ComponentContexts.of(this);
  }
}
