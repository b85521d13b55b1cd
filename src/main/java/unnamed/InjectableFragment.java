/*
 * DialogFragment base that lazily creates a component manager and uses it to inject the fragment
 * on attach. generatedComponent builds the manager once under a lock, with the volatile field
 * letting later calls skip the lock; inject runs only while componentContext is still null, so a
 * repeated attach does not inject twice. The activity attach path also checks that a repeat attach
 * sees the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.DialogFragment;

class InjectableFragment extends DialogFragment implements FragmentContextMarker {
    public ContextWrapper componentContext;
    private volatile esl componentManager;
    private final Object componentManagerLock = new Object();

    public InjectableFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check inside the lock so that two threads cannot both create a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.a();
    }

    private final void inject() {
        if (this.componentContext == null) {
            // Set first, so the guard above stops any later call from injecting again.
            this.componentContext = esl.a(super.n(), this);
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public void a(Activity activity) {
        boolean z = true;
        super.a(activity);
        // z stays true on the first attach and on a repeat whose context maps, through gbp.a, to
        // the same activity; it and the message are passed to cty.a.
        if (this.componentContext != null && gbp.a(this.componentContext) != activity) {
            z = false;
        }
        cty.a(z, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    @Override
    public void a(Context context) {
        super.a(context);
        inject();
    }

    @Override
    public LayoutInflater b(Bundle bundle) {
        return LayoutInflater.from(esl.a(super.b(bundle), this));
    }

    protected esl createComponentManager() {
        throw null;
    }
}
