/*
 * Base of OnboardingFragment that owns dependency setup. It holds a lazily created
 * ComponentManager guarded by a lock, and inject(), which both onAttach overloads call to set
 * componentContext and run injectOnboarding() on the generated component. The concrete fragment
 * supplies the manager by overriding createComponentManager().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class OnboardingFragmentBase extends BaseFragment implements FragmentContextMarker {
    /**
     * Null until inject() runs; the subclass's getContext() returns null while it is null.
     */
    public ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();

    public OnboardingFragmentBase() {
    }

    /**
     * This uses double-checked locking. The volatile field lets the unlocked check see a fully
     * built manager, and the recheck under the lock makes createComponentManager() run once even
     * when two threads race.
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
        // The null check guards injection, so when both onAttach overloads run, only the first
        // call injects.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.create(super.getContext(), this);
            OnboardingInjector injector = (OnboardingInjector) generatedComponent();
            OnboardingFragment fragment = (OnboardingFragment) this;
            injector.injectOnboarding();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only when componentContext is still null or unwraps to this same
        // activity.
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
