/*
 * Dialog fragment base that creates its component manager once, on first use. On attach it wraps
 * its context and runs the intro setup from the component, once only. The inflater it returns is
 * built over a component context for this fragment. Attach must come first, because the injection
 * step is what creates componentContext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.DialogFragment;

class WidgetIntroDialogFragmentBase extends DialogFragment implements FragmentContextMarker {
  /**
   * Null until the first attach; injectIfNecessary treats it as its done-once flag, and
   * a(Activity) compares the context it wraps with the new activity.
   */
  public ContextWrapper componentContext;
  /**
   * Volatile, so a thread that sees it non-null also sees the fully built manager.
   */
  private volatile ComponentManager component;
  private final Object componentLock = new Object();

  
  protected ComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and the second check under the lock create the manager only once.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component.get();
  }

  private final void injectIfNecessary() {
    // Guarded by componentContext, so setup runs once even though both attach overloads call it.
    if (componentContext == null) {
      componentContext = ComponentManager.create(super.n(), this);
      // Asking for the component here creates the manager through the double-checked path in
      // generatedComponent.
      IntroSetup intro = (IntroSetup) generatedComponent();
      WidgetIntroDialogFragment fragment = (WidgetIntroDialogFragment) this;
      intro.setUp();
    }
  }

  @Override
  public void a(Activity activity) {
    super.a(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects a second attach to a different activity; on the first attach no wrapped context
    // exists yet.
    Checks.checkState(componentContext == null || FragmentPreconditions.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void a(Context context) {
    super.a(context);
    injectIfNecessary();
  }

  /**
   * Builds a new wrapped context from the superclass's result on every call, rather than reusing
   * componentContext.
   */
  @Override
  public LayoutInflater b(Bundle savedInstanceState) {
    // Inflation goes through ComponentManager.wrapInflater for this fragment.
    return LayoutInflater.from(ComponentManager.create(super.b(savedInstanceState), this));
  }
}
