/*
 * Provides a DirStatsConfig whose only setting applied here is the enabled flag read from the
 * injected provider; the cast requires that provider to be a DirStatsConfigEnabledProvider, and
 * each get call builds a new config.
 */
package unnamed;

/**
 * Factory class for DirStatsConfig built with the injected enabled flag.
 */
public final class BooleanConfigFactory implements Factory {

    private final DependencyProvider provider;

    public BooleanConfigFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        boolean enabled = ((DirStatsConfigEnabledProvider) provider).isEnabled();
        DirStatsConfigBuilder builder = DirStatsConfig.builder();
        builder.setEnabled(enabled);
        DirStatsConfig dirStatsConfig = builder.build();
        NullChecks.checkNotNull(dirStatsConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return dirStatsConfig;
    }
}
