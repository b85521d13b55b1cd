/*
 * Records one memory metric event when called and returns a future for the logging work. It may
 * force garbage collection first, then asks an optional MetricExtension for extra data. It then
 * builds a MemoryMetricProto request, either for every running app process or for the current
 * process only, and passes each one to the service's metricLogger. The config is fetched again for
 * each of the three settings it checks.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class RecordEventTask implements AsyncCallable {

    private final MemoryMetricService state;
    private final int eventType;
    private final String label;

    public RecordEventTask(MemoryMetricService state, int eventType, String label) {
        this.state = state;
        this.eventType = eventType;
        this.label = label;
    }

    @Override
    public final ListenableFuture call() {

        MemoryMetricService service = this.state;
        int eventType = this.eventType;
        String label = this.label;

        // Collects, runs pending finalizers, then collects again, so objects released by
        // finalizers are also reclaimed before the event is recorded.
        if (((MemoryConfigProvider) service.executorProvider).get().isForceGcBeforeRecordMemory()) {
            System.gc();
            System.runFinalization();
            System.gc();
        }
        MetricExtension metricExtension =
                (MetricExtension)
                        ((MemoryConfigProvider) service.executorProvider).get()
                                .getMetricExtensionProvider().orNull();

        Level extensionMetric = null;
        if (metricExtension != null) {
            // A failing extension is logged and leaves extensionMetric null, so the event is still
            // recorded without it.
            try {
                extensionMetric = metricExtension.getMetric();
            } catch (RuntimeException e) {
                LogRecord builder = (LogRecord) MemoryMetricService.logger.newRecord();
                builder.withThrowable(e);
                builder.withSource("com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricServiceImpl", "lambda$recordEvent$7", 321, "MemoryMetricServiceImpl.java");
                builder.log("Metric extension provider failed.");
            }
        }

        ListenableFuture callback;
        if (((MemoryConfigProvider) service.executorProvider).get().isRecordMetricPerProcess()) {
            List<ActivityManager.RunningAppProcessInfo> processList = ActivityManagers.getActivityManager(service.application).getRunningAppProcesses();
            // A null or empty process list records nothing and completes with an immediate null
            // future.
            if (processList != null && !processList.isEmpty()) {
                List collection = new ArrayList(processList.size());
                String packageName = service.application.getPackageName();

                for (ActivityManager.RunningAppProcessInfo proc : processList) {
                    // On API 23 and later every listed process is recorded; on API 22 and below
                    // only processes whose name contains the app's package name are recorded.
                    if (Build.VERSION.SDK_INT > 22 || proc.processName.contains(packageName)) {
                        ProtoBuilder memoryProtoBuilder = MemoryMetricProto.defaultInstance.newBuilder();
                        Request request = service.config.createRequest(eventType,
                                proc.pid, proc.processName, label);
                        // If the builder has already built a message, its instance is copied
                        // before writing, so the built message is not changed.
                        if (memoryProtoBuilder.isBuilt) {
                            memoryProtoBuilder.copyOnWriteInternal();
                            memoryProtoBuilder.isBuilt = false;
                        }
                        MemoryMetricProto memoryProto = (MemoryMetricProto) memoryProtoBuilder.instance;
                        // Throws if createRequest returned null, before anything is recorded for
                        // this process.
                        Objects.requireNonNull(request);
                        memoryProto.request = request;
                        // Bit 1 marks the request field as set.
                        memoryProto.presentFields |= 1;

                        MemoryMetricProto metric = (MemoryMetricProto) memoryProtoBuilder.build();
                        collection.add(service.metricLogger.record(null, false, metric, extensionMetric, null));
                    }
                }

                // The returned future is built with whenAllComplete over all the per-process
                // futures.
                callback = FutureUtil.whenAllComplete(collection).call(CompletionCallables.create(), Executors.INSTANCE);
            } else {
                callback = FutureUtil.immediateFuture((Object) null);
            }
        } else {
            ProtoBuilder memoryProtoBuilder = MemoryMetricProto.defaultInstance.newBuilder();
            // Single-process path: uses the current pid and a null process name.
            Request request = service.config.createRequest(eventType,
                    android.os.Process.myPid(), null, label);
            if (memoryProtoBuilder.isBuilt) {
                memoryProtoBuilder.copyOnWriteInternal();
                memoryProtoBuilder.isBuilt = false;
            }
            MemoryMetricProto memoryProto = (MemoryMetricProto) memoryProtoBuilder.instance;
            Objects.requireNonNull(request);
            memoryProto.request = request;
            memoryProto.presentFields |= 1;

            MemoryMetricProto metric = (MemoryMetricProto) memoryProtoBuilder.build();
            callback = service.metricLogger.record(null, false, metric, extensionMetric, null);
        }

        return callback;
    }
}
