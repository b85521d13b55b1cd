/*
 * Builds a new CleanableRegistry on every get call. It resolves the scheduler, the application
 * held by the holder, and the optional memory flags. It wraps the application in a
 * ComponentCallbacksRegistrar and takes the rate limit from the flags. The executor provider is
 * passed on unresolved, so the registry calls it itself.
 */
package unnamed;

import android.app.Application;

public final class CleanableRegistryFactory implements Factory {

    private final Provider schedulerProvider;
    private final Provider applicationHolder;
    private final Provider executorProvider;
    private final Provider configProvider;

    public CleanableRegistryFactory(Provider schedulerProvider, Provider applicationHolder,
            Provider executorProvider, Provider configProvider) {
        this.schedulerProvider = schedulerProvider;
        this.applicationHolder = applicationHolder;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final CleanableRegistry get() {
        Scheduler scheduler = ((SchedulerProvider) this.schedulerProvider).get();
        Application application = (Application) ((ApplicationHolder) this.applicationHolder).instance;
        Provider executorProvider = this.executorProvider;
        Optional flags = ((OptionalConfigProvider) this.configProvider).get();
        ComponentCallbacksRegistrar components = ComponentCallbacksRegistrar.of(application);
        Provider metricExtensionProvider = (Provider) ((MemoryFlags) flags.get()).getMetricExtension().orNull();
        // The flags are read with no presence check, so this expects the optional config to be
        // present.
        int rateLimit = ((MemoryFlags) flags.get()).getRateLimitPerSecond();
        return new CleanableRegistry(scheduler, application, executorProvider, components, rateLimit);
    }
}
