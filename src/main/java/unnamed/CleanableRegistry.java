/*
 * Keeps a map of Cleanable objects and cleans them all when an activity pauses or the registry is
 * stopped. The full constructor does all the wiring: it attaches a rate-limited listener to the
 * scheduler, registers an ActivityPausedListener that points back here, and registers the
 * application. start adds nothing to that.
 */
package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Tracks objects to be cleared when the current activity is paused.
 */
@Deprecated
public final class CleanableRegistry implements MemoryListener {
    private ComponentCallbacksRegistrar componentCallbacks;
    private ActivityListener activityListener;
    private ExecutorListener listener;
    private Map cleanables;

    /**
     * Leaves every field null.
     */
    public CleanableRegistry() {
    }

    public CleanableRegistry(Scheduler scheduler, Application application, Provider executorProvider,
            ComponentCallbacksRegistrar components, int rateLimit) {
        this.cleanables = new HashMap();
        this.listener = ExecutorListener.create(rateLimit);
        scheduler.addListener((Executor) executorProvider.get(), this.listener);
        Checks.checkNotNull(components);
        this.componentCallbacks = components;
        this.activityListener = new ActivityPausedListener(this);
        components.register(this.activityListener);
        ApplicationRegistry.register(application);
    }

    /**
     * Synchronized, so calls from a pause callback and from stop run one after another. Each
     * value's clean runs before the map is emptied, and an empty map is skipped.
     */
    public final synchronized void clearAll() {
        if (!this.cleanables.isEmpty()) {
            Iterator iterator = this.cleanables.values().iterator();
            while (iterator.hasNext()) {
                ((Cleanable) iterator.next()).clean();
            }
            this.cleanables.clear();
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        // Unregistering first keeps later pauses from reaching clearAll before the final clear.
        this.componentCallbacks.unregister(this.activityListener);
        this.clearAll();
    }
}
