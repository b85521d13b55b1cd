/*
 * Holds the shared state for memory monitoring: the MetricRecorder, the config supplier, a
 * callbacks registrar for the application, two listeners built with a reference back to this
 * monitor, a started flag that begins false, and two scheduled futures. The log tasks reach
 * metricService through a listener's monitor field.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

final class MemoryMonitor {
  
  public static final Logger TAG = Logger.forName("com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricMonitor");
  public final MetricRecorder metricService;
  
  public ScheduledFuture collectFuture;
  public ScheduledFuture reportFuture;
  
  public final ComponentCallbacksRegistrar componentCallbacks;
  public final InfoListener memoryListener;
  public final WarningListener trimListener;
  public final AtomicBoolean started;
  
  public final Supplier configSupplier;

  public MemoryMonitor(MetricRecorder metricService, Application application, Supplier configSupplier) {
    ComponentCallbacksRegistrar componentCallbacks = ComponentCallbacksRegistrar.of(application);
    this.started = new AtomicBoolean(false);
    this.memoryListener = new InfoLogListener(this);
    this.trimListener = new WarningLogListener(this);
    this.metricService = metricService;
    this.configSupplier = configSupplier;
    this.componentCallbacks = componentCallbacks;
  }
  
  /**
   * Cancels each pending future, allowing interruption, and clears its field. A future that is
   * already null is skipped, so a repeated call does nothing.
   */
  public final void cancelFutures() {
    if (this.collectFuture != null) {
      this.collectFuture.cancel(true);
      this.collectFuture = null;
    }
    if (this.reportFuture != null) {
      this.reportFuture.cancel(true);
      this.reportFuture = null;
    }
  }
}
