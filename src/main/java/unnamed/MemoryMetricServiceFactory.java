/*
 * Dependency factory that builds a new MemoryMetricService on every get() call. It resolves the
 * scheduler, application, clock and memory config from its providers and passes the executor
 * supplier through unresolved.
 */
package unnamed;

import android.app.Application;

public final class MemoryMetricServiceFactory implements DependencyFactory {
  private final DependencyProvider clockProvider;
  private final DependencyProvider applicationProvider;
  private final DependencyProvider serviceSupplier;
  private final DependencyProvider serviceFactoryProvider;
  private final DependencyProvider memoryConfigProvider;

  public MemoryMetricServiceFactory(DependencyProvider serviceFactoryProvider,
      DependencyProvider applicationProvider, DependencyProvider clockProvider,
      DependencyProvider serviceSupplier, DependencyProvider memoryConfigProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.serviceSupplier = serviceSupplier;
    this.memoryConfigProvider = memoryConfigProvider;
  }

  @Override
  public final Object get() {
    // Each provider is cast to a concrete type, so a provider of any other type fails here with
    // ClassCastException.
    Scheduler serviceFactory = ((SchedulerProvider) this.serviceFactoryProvider).get();
    MainThreadChecks.check();
    // The application is read straight from the holder's field instead of through get().
    Application application = (Application) ((ApplicationHolder) applicationProvider).application;
    Clock clock = (Clock) clockProvider.get();
    DependencyProvider supplier = this.serviceSupplier;
    MemoryMetricConfig config = ((MemoryMonitorFactory) memoryConfigProvider).get();
    return new MemoryMetricService(serviceFactory, application, clock, supplier, config);
  }

}
