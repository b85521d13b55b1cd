/*
 * Builds the component manager lazily on the first generatedComponent call and injects the
 * fragment once, from whichever onAttach overload runs first. injectOnce sets componentContext
 * before it asks for the component. That field marks injection as done, and the Activity overload
 * checks it so the fragment is not attached again to a different activity. The layout inflater is
 * built on the context that ComponentManager.create wraps around this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.DialogFragment;

/** Base of EditModePresentationFragment: builds its component once and injects it on first attach. */
class EditModeFragmentBase extends DialogFragment implements FragmentContextMarker {
  private volatile ComponentManager component;
  private final Object componentLock = new Object();
  public ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    // Double-checked: the volatile read skips the lock once the manager exists, and the second
    // check inside keeps two racing threads from building two managers.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component.get();
  }

  /** Subclasses must override this. The base version always throws NullPointerException. */
  protected ComponentManager createComponentManager() {
    throw null;
  }

  /** Runs once: a non-null componentContext means injection already ran. */
  public void injectOnce() {
    if (componentContext == null) {
      componentContext = ComponentManager.create(super.getContext(), this);
      Injector injector = (Injector) generatedComponent();
      EditModePresentationFragment fragment = (EditModePresentationFragment) this;
      injector.inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Checks.checkState(componentContext == null || FragmentPreconditions.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectOnce();
  }

  @Override
  public LayoutInflater b(Bundle bundle) {
    return LayoutInflater.from(ComponentManager.create(super.b(bundle), this));
  }
}
