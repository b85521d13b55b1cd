/*
 * Gives the settings fragment a component built on first use and runs its injection once, on
 * whichever attach overload comes first. Injection sets context first, then asks the component for
 * its InjectionReadyListener and calls it. Later attach calls check the activity they get against
 * that stored context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Subclasses must override createComponent, since the base version throws NullPointerException.
 */
abstract class EditModeSettingsFragmentBase extends PreferenceFragmentCompat implements FragmentContextMarker {
  private final Object componentLock = new Object();

  /**
   * Volatile for the double-checked creation in generatedComponent().
   */
  private volatile ComponentManager component;
  public ContextWrapper context;

  public EditModeSettingsFragmentBase() {}

  @Override
  public void a(Activity activity) {
    super.a(activity);
    ContextWrapper context = this.context;
    // Attaching to a different activity fails, because context still wraps the first one.
    Checks.checkState(context == null || FragmentPreconditions.unwrap(context) == activity,
            "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeComponent();
  }

  @Override
  public void a(Context context) {
    super.a(context);
    initializeComponent();
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists; the second keeps a thread that
    // waited on the lock from replacing it.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }

    return component.get();
  }

  private final void initializeComponent() {
    // Both attach overloads call this method. The null check makes the setup run only once.
    if (context == null) {
      context = ComponentManager.create(super.n(), this);
      InjectionReadyListener listener = (InjectionReadyListener) generatedComponent();
      EditModeSettingsFragment fragment = (EditModeSettingsFragment) this;
      listener.onInjectionReady();
    }
  }

  protected ComponentManager createComponent() {
    throw null;
  }
}
