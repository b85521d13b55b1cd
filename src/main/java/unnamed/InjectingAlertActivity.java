/*
 * Gives the alert activity its dependency component: generatedComponent builds the component
 * manager on first use, and onCreate injects the activity through it before the platform setup
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.accessibility.maui.actionblocks.common.alert.impl.AlertActivity;

/**
 * Base of the alert activity that lazily creates its component and injects itself on creation.
 */
public class InjectingAlertActivity extends Activity implements FragmentContextMarker {
    private volatile ComponentContext componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the manager once even if several
        // threads ask at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected ComponentContext createComponentManager() {
        throw null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AlertActivityInjector injector = (AlertActivityInjector) generatedComponent();
        AlertActivity activity = (AlertActivity) this;
        // Injection runs before super.onCreate so injected members exist before the base creation
        // code runs.
        injector.injectAlertActivity();
        super.onCreate(savedInstanceState);
    }
}
