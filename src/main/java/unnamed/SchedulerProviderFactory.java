/*
 * Creates a new MemoryMetricController on each get. It passes the resolved scheduler, the
 * application held by the holder, a fresh NoopConfigListener and the optional memory config. The
 * executor provider is passed through unresolved.
 */
package unnamed;

import android.app.Application;

public final class SchedulerProviderFactory implements Factory {
  
  private final Provider schedulerProvider;
  private final Provider applicationHolder;
  private final Provider configProvider;
  private final Provider executorProvider;
  
  public SchedulerProviderFactory(Provider schedulerProvider, Provider applicationHolder, Provider configProvider, Provider executorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.applicationHolder = applicationHolder;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override public final MemoryMetricController get() {
    return new MemoryMetricController(
      ((SchedulerProvider) schedulerProvider).get(),
      (Application) ((ApplicationHolder) applicationHolder).instance, new NoopConfigListener(),
      ((OptionalConfigProvider) configProvider).get(),
      executorProvider);
  }
}
