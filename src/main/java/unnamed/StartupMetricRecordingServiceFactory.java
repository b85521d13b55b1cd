/*
 * Assembles a new StartupMetricRecordingService on each get call. Three providers are cast to
 * their concrete factory types and resolved here, failing with ClassCastException if they are of
 * another type. The executor provider is passed on and resolved inside the service constructor.
 */
package unnamed;

public final class StartupMetricRecordingServiceFactory implements Factory {
    private final Provider serviceFactory;
    private final Provider executorProvider;
    private final Provider statsReporterFactory;
    private final Provider statsRecorderFactory;

    public StartupMetricRecordingServiceFactory(Provider serviceFactory, Provider executorProvider,
                                                Provider statsReporterFactory, Provider statsRecorderFactory) {
        this.serviceFactory = serviceFactory;
        this.executorProvider = executorProvider;
        this.statsReporterFactory = statsReporterFactory;
        this.statsRecorderFactory = statsRecorderFactory;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = ((SchedulerProvider) this.serviceFactory).get();
        Provider executorProvider = this.executorProvider;
        StatsReporter statsReporter = ((StatsReporterFactory) this.statsReporterFactory).get();
        StatsRecorder statsRecorder = ((StatsRecorderFactory) this.statsRecorderFactory).get();
        return new StartupMetricRecordingService(scheduler, executorProvider, statsReporter, statsRecorder);
    }
}
