/*
 * A fragment base that creates its component lazily with double-checked locking and injects itself
 * once on attach. Either onAttach overload wraps the context, casts the component to
 * TileListInjector and calls inject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class TileListFragmentBase extends BaseFragment implements FragmentContextMarker {
    
    public ContextWrapper contextWrapper;
    /**
     * volatile so that a manager written under the lock is seen complete by threads that skip the
     * lock.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    public TileListFragmentBase() {
    }

    /**
     * The base version throws NullPointerException; subclasses must override it.
     */
    protected ComponentManager createComponent() {       
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponent();
                }
            }
        }
        return this.componentManager.get();
    }

    private final void injectIfNeeded() {
        // contextWrapper is set before inject runs, so it marks the fragment as injected and stops
        // a second run.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.create(super.getContext(), this);
            TileListInjector peerInitializer = (TileListInjector) generatedComponent();
            // Fails early if this is not the injected fragment type.
            TileListFragment fragment = (TileListFragment) this;
            peerInitializer.inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach; any later attach must bring the same activity that the
        // wrapper holds.
        Checks.checkState(contextWrapper == null || FragmentPreconditions.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
    
}
