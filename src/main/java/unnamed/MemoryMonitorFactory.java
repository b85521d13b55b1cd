/*
 * Builds a new MemoryMetricConfig on every get() from the memory config, application, clock and
 * executor providers.
 */
package unnamed;

import android.app.Application;

public final class MemoryMonitorFactory implements DependencyFactory {
  private final DependencyProvider applicationProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider executorProvider;
  private final DependencyProvider memoryConfigProvider;

  public MemoryMonitorFactory(DependencyProvider memoryConfigProvider,
      DependencyProvider applicationProvider, DependencyProvider clockProvider,
      DependencyProvider executorProvider) {
    this.memoryConfigProvider = memoryConfigProvider;
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final MemoryMetricConfig get() {
    DependencyProvider memoryConfig = this.memoryConfigProvider;
    // The application comes from the holder's field, so applicationProvider must be an
    // ApplicationHolder.
    Application application = (Application) ((ApplicationHolder) applicationProvider).application;
    // Only the application is resolved here; the clock, executor and config providers are handed
    // over unresolved, so the config can fetch them later.
    DependencyProvider clock = this.clockProvider;
    DependencyProvider executor = this.executorProvider;
    return new MemoryMetricConfig(memoryConfig, application, clock, executor);
  }
}
