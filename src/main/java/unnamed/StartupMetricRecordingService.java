/*
 * Holds what the startup handler needs to record a report: a MetricService created by the
 * scheduler from the resolved executor and this instance's own listener key, plus the stats
 * reporter and recorder passed in.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StartupMetricRecordingService {
    public static final Logger logger = Logger.getLogger("com/google/android/libraries/performance/primes/metrics/startup/StartupMetricRecordingService");
    private final ExecutorListener serialKey = ExecutorListener.create();
    public final MetricService service;
    public final StatsReporter statsReporter;
    public final StatsRecorder statsRecorder;

    public StartupMetricRecordingService(Scheduler scheduler, Provider executorProvider,
                                         StatsReporter statsReporter, StatsRecorder statsRecorder) {
        Executor executor = (Executor) executorProvider.get();
        ExecutorListener listenerKey = serialKey;
        this.service = scheduler.createService(executor, listenerKey);
        this.statsReporter = statsReporter;
        this.statsRecorder = statsRecorder;
    }
}
