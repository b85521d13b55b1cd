/*
 * Injects a fragment on attach: the first onAttach wraps the fragment's context, builds the
 * component manager lazily and injects the fragment through it, and layout inflation uses a
 * context wrapped with the same component. The contextWrapper field doubles as the marker that
 * injection already happened.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectingFragment extends BaseFragment implements FragmentContextMarker {
    public ContextWrapper contextWrapper;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    public InjectingFragment() {}

    @Override
    public final Object generatedComponent() {
        // The volatile field with double-checked locking creates the manager once even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initializeInjection() {
        // A non-null wrapper means injection already ran, so a second onAttach, from either
        // overload, does not inject again.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different Activity than the one the stored wrapper unwraps to fails
        // this check.
        Checks.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeInjection();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                ComponentManager.wrapInflaterContext(super.onGetLayoutInflater(savedInstanceState), this));
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }
}
