/*
 * Provides the memory task wrapped in an OptionalValue only when memory metrics are allowed, and
 * the shared absent value otherwise.
 */
package unnamed;

public final class MetricExtensionFactory implements DependencyFactory {
  private final DependencyProvider memoryConfigProvider;
  private final DependencyProvider memoryTaskProvider;
  private final DependencyProvider processFlagsProvider;

  public MetricExtensionFactory(DependencyProvider memoryTaskProvider,
      DependencyProvider processFlagsProvider, DependencyProvider memoryConfigProvider) {
    this.memoryTaskProvider = memoryTaskProvider;
    this.processFlagsProvider = processFlagsProvider;
    this.memoryConfigProvider = memoryConfigProvider;
  }

  @Override
  public final OptionalValue get() {
    DependencyProvider memoryTask = this.memoryTaskProvider;
    ProcessFlags processFlags = (ProcessFlags) this.processFlagsProvider.get();
    MemoryConfigurations memoryConfig = ((MemoryConfigProvider)
        this.memoryConfigProvider).get();
    OptionalValue memoryExtension;
    // Both checks must pass: processFlags.disabled false with isEnabled() true gives a present
    // value. If either fails the result is AbsentValue.INSTANCE, and memoryTask.get() is never
    // called, so no task is created.
    if (!processFlags.disabled && memoryConfig.isEnabled()) {
      memoryExtension = OptionalValue.of((MemoryTask) memoryTask.get());
    } else {
      memoryExtension = AbsentValue.INSTANCE;
    }
    // Guards the provider contract that the result is never null.
    NullChecks.checkNotNull(memoryExtension,
        "Cannot return null from a non-@Nullable @Provides method");
    return memoryExtension;
  }
}
