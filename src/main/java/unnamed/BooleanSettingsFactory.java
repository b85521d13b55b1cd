/*
 * Provides a MemoryConfig whose only setting applied here is the enabled flag read from the
 * injected provider; the cast requires that provider to be a MemoryConfigEnabledProvider, and each
 * get call builds a new config.
 */
package unnamed;

/** Factory class for MemoryConfig built with the injected enabled flag. */
public final class BooleanSettingsFactory implements Factory {

    private final DependencyProvider provider;

    public BooleanSettingsFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        boolean enabled = ((MemoryConfigEnabledProvider) provider).isEnabled();
        MemoryConfigBuilder builder = MemoryConfig.builder();
        builder.setEnabled(enabled);
        MemoryConfig memoryConfig = builder.build();
        NullChecks.checkNotNull(memoryConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return memoryConfig;
    }
}
