/*
 * Supplies a ModernMemoryListener only when the process is not disabled, the memory config is
 * present and enabled, and SdkGate rejects the flags; otherwise it returns Absent. These are the
 * gates of ConditionalCleanerProvider with the SdkGate test negated, so for the same flags at most
 * one of the two yields a value.
 */
package unnamed;

public final class ConditionalMemoryPressureProvider implements Factory {
    private final Provider memoryPressureListenerProvider;
    private final Provider processFlagsProvider;
    private final Provider configProvider;

    public ConditionalMemoryPressureProvider(Provider memoryPressureListenerProvider, Provider processFlagsProvider,
            Provider configProvider) {
        this.memoryPressureListenerProvider = memoryPressureListenerProvider;
        this.processFlagsProvider = processFlagsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Optional get() {
        Provider listenerProvider = this.memoryPressureListenerProvider;
        ProcessFlags processFlags = (ProcessFlags) this.processFlagsProvider.get();
        Optional config = ((OptionalConfigProvider) this.configProvider).get();
        Optional result;
        // Example: on API 23 SdkGate returns true, so this yields Absent while the cleaner
        // registry is provided.
        if (!processFlags.disabled && config.isPresent() && ((MemoryFlags) config.get()).isEnabled()
                && !SdkGate.isSupportedVersion((MemoryFlags) config.get())) {
            result = Optional.of((ModernMemoryListener) listenerProvider.get());
        } else {
            result = Absent.INSTANCE;
        }
        ProvisionChecks.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
