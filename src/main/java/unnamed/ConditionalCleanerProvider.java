/*
 * Provides a CleanableRegistry wrapped in Optional only when all four checks pass: the process
 * flags are not disabled, the memory config is present, it is enabled, and SdkGate accepts it.
 * Otherwise it returns Absent. The registry provider is asked only in that case, and the && chain
 * reads config.get only after isPresent.
 */
package unnamed;

public final class ConditionalCleanerProvider implements Factory {

    private final Provider cleanerProvider;
    private final Provider processFlagsProvider;
    private final Provider configProvider;

    public ConditionalCleanerProvider(Provider cleanerProvider, Provider processFlagsProvider, Provider configProvider) {
        this.cleanerProvider = cleanerProvider;
        this.processFlagsProvider = processFlagsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Optional get() {
        Provider cleanerProvider = this.cleanerProvider;
        ProcessFlags processFlags = (ProcessFlags) this.processFlagsProvider.get();
        Optional config = ((OptionalConfigProvider) this.configProvider).get();
        Optional result;
        if (!processFlags.disabled && config.isPresent() && ((MemoryFlags) config.get()).isEnabled()
                && SdkGate.isSupportedVersion((MemoryFlags) config.get())) {
            result = Optional.of((CleanableRegistry) cleanerProvider.get());
        } else {
            result = Absent.INSTANCE;
        }
        // Both branches yield a non-null value, so this check only enforces the provider contract.
        ProvisionChecks.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
