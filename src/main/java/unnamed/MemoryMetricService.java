/*
 * Starts and stops memory monitoring on the application's component callbacks, with both methods
 * synchronized on the service. run() lazily builds one MemoryMonitor, wired to a MetricRecorder
 * and a ServiceProvider for this service, and registers its memory and trim listeners. stop()
 * unregisters both listeners and drops the monitor, so a later run() builds a fresh one.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

final class MemoryMetricService extends MemoryTask implements MemoryListener {

  public static final Logger logger = Logger.getLogger(
      "com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricServiceImpl");
  public final Application application;
  public final Clock clock;
  public final MemoryMetricConfig config;
  public final DependencyProvider executorProvider;
  private MemoryMonitor monitor;


  public final ScheduledService service;

  public MemoryMetricService(Scheduler serviceFactory, Application application, Clock clock,
      DependencyProvider executorSupplier, MemoryMetricConfig config) {
    // The scheduled service gets the clock and an executor listener that wraps the executor
    // supplier in a RateLimitProvider.
    this.service = serviceFactory.create(clock,
        ExecutorListener.of(new RateLimitProvider(executorSupplier)));
    this.application = application;
    this.clock = clock;
    this.executorProvider = executorSupplier;
    this.config = config;
    new AtomicReference(displayState.NONE);
    new ConcurrentHashMap();
  }

  @Override
  public final synchronized void stop() {
    if (monitor != null) {
      MemoryMonitor monitor = this.monitor;
      monitor.componentCallbacks.unregister(monitor.memoryListener);
      monitor.componentCallbacks.unregister(monitor.trimListener);
      this.monitor = null;
    }
  }

  @Override
  public final synchronized void run() {
    // The null check makes repeated run() calls do nothing while a monitor is active.
    if (monitor == null) {
      MetricRecorder recordCallback = new MetricRecorder(this);
      MemoryMonitor monitor = new MemoryMonitor(
          recordCallback, this.application, new ServiceProvider(this));
      this.monitor = monitor;
      // If the monitor's started flag was already set, the method only logs a warning and
      // registers no listeners, though the field still keeps the monitor.
      if (monitor.started.getAndSet(true)) {
        LogStatement statement = (LogStatement) MemoryMonitor.TAG.atWarning();
        statement.withInjectedLogSite(
            "com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricMonitor",
            "start", 112, "MemoryMetricMonitor.java");
        statement.log(
            "Memory Monitor has already started. This MemoryMetricMonitor.start() is ignored.");
        return;
      }
      monitor.componentCallbacks.register(monitor.memoryListener);
      monitor.componentCallbacks.register(monitor.trimListener);
    }
  }

  @Override
  public final void release() {
  }
}
