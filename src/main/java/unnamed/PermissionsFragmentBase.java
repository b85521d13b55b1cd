/*
 * Base of PermissionsFragment that owns dependency setup. It holds a lazily created
 * ComponentManager guarded by a lock, and inject(), which both onAttach overloads call to set
 * componentContext and run injectPermissions() on the generated component. The subclass supplies
 * the manager through createComponentManager().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class PermissionsFragmentBase extends BaseFragment implements FragmentContextMarker {
    /**
     * Null until inject() runs; PermissionsFragment.getContext() returns null while it is null.
     */
    public ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();

    public PermissionsFragmentBase() {
    }

    /**
     * This uses double-checked locking. The volatile field publishes a fully built manager, and
     * the recheck under the lock keeps createComponentManager() to a single call when threads
     * race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.get();
    }

    private final void inject() {
        // The null check means that when both onAttach overloads run, only the first call injects.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.create(super.getContext(), this);
            PermissionsInjector injector = (PermissionsInjector) generatedComponent();
            PermissionsFragment fragment = (PermissionsFragment) this;
            injector.injectPermissions();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is accepted only when componentContext is still null or unwraps to the
        // same activity.
        Checks.checkState(contextWrapper == null || FragmentPreconditions.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    // Overridden by the concrete fragment.
    protected ComponentManager createComponentManager() {
        throw null;
    }
}
