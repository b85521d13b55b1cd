/*
 * Provides a base activity that creates its component context lazily, once, and runs the injection
 * hook before the framework's onCreate. The final onNavigateUp sends up navigation through
 * handleNavigateUp, which subclasses can override while the default still calls the framework.
 */
package unnamed;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/** Base of the home activity: builds its component once and runs the injection hook in onCreate. */
public abstract class InjectableHomeActivity extends AppCompatActivity implements FragmentContextMarker, ComponentHolder2 {
  private final Object componentLock = new Object();
  private volatile ComponentContext componentContext;

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking. The field is volatile, so a thread that sees it non-null
    // also sees the fully built context, and the lock ensures only one context is ever made.
    if (componentContext == null) {
      synchronized (componentLock) {
        if (componentContext == null) {
          componentContext = getComponentContext();
        }
      }
    }
    return componentContext.generatedComponent();
  }

  /** Injection hook; HomeActivity overrides it because its peer is built in createPeer. */
  protected void inject() {
    ((HomeActivityHooks) generatedComponent()).prepareHome();
  }

  /** Up navigation of the action bar, which the framework reports through onNavigateUp. */
  public boolean handleNavigateUp() {
    return super.onNavigateUp();
  }

  @Override
  public final boolean onNavigateUp() {
    // onNavigateUp is final, so subclasses change up navigation only by overriding
    // handleNavigateUp.
    return handleNavigateUp();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected state exists before the framework
    // continues creating the activity.
    inject();
    super.onCreate(savedInstanceState);
  }
}
