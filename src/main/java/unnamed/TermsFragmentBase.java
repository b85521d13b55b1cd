/*
 * Base of TermsFragment that owns dependency setup. It holds a lazily created ComponentManager
 * guarded by a lock, and inject(), which both onAttach overloads call to set componentContext and
 * run injectTerms() on the generated component. The subclass supplies the manager through
 * createComponentManager().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class TermsFragmentBase extends BaseFragment implements FragmentContextMarker {
    /**
     * Null until inject() runs; TermsFragment.getContext() returns null while it is null.
     */
    public ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();

    public TermsFragmentBase() {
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
            TermsInjector injector = (TermsInjector) generatedComponent();
            TermsFragment fragment = (TermsFragment) this;
            injector.injectTerms();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is accepted only when componentContext is still null or unwraps to the
        // same activity.
        Checks.checkState(this.componentContext == null || FragmentPreconditions.unwrap(this.componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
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
