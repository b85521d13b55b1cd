/*
 * Supplies the memory listener wrapped in an OptionalListener only when MetricExtensionFactory
 * yields a present memory extension, and the shared absent listener otherwise.
 */
package unnamed;

public final class NullableMetricExtensionFactory implements DependencyFactory {
  private final DependencyProvider memoryListenerProvider;
  private final DependencyProvider metricExtensionFactoryProvider;

  public NullableMetricExtensionFactory(DependencyProvider memoryListenerProvider,
      DependencyProvider metricExtensionFactoryProvider) {
    this.memoryListenerProvider = memoryListenerProvider;
    this.metricExtensionFactoryProvider = metricExtensionFactoryProvider;
  }

  @Override
  public final Object get() {
    DependencyProvider memoryListenerProvider = this.memoryListenerProvider;
    // The second provider is cast to MetricExtensionFactory, so the same enabled checks decide
    // both the extension and the listener.
    OptionalValue optionalMemoryExtension =
        ((MetricExtensionFactory) metricExtensionFactoryProvider).get();
    OptionalListener nullableMemoryListener;
    // The listener provider is resolved only on the present path, so no listener is built when
    // memory metrics are off.
    if (optionalMemoryExtension.isPresent()) {
      nullableMemoryListener =
          OptionalListener.of((MemoryListener) memoryListenerProvider.get());
    } else {
      nullableMemoryListener = AbsentListener.INSTANCE;
    }
    NullChecks.checkNotNull(nullableMemoryListener,
        "Cannot return null from a non-@Nullable @Provides method");
    return nullableMemoryListener;
  }
}
