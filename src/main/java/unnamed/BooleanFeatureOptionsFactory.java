/*
 * Provides a FeatureOptions whose only setting applied here is the enabled flag read from the
 * injected provider; the cast requires that provider to be a FeatureOptionsEnabledProvider, and
 * each get call builds a new object.
 */
package unnamed;

/**
 * Factory class for FeatureOptions built with the injected enabled flag.
 */
public final class BooleanFeatureOptionsFactory implements Factory {

    private final DependencyProvider provider;

    public BooleanFeatureOptionsFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        boolean enabled = ((FeatureOptionsEnabledProvider) provider).isEnabled();
        FeatureOptionsBuilder builder = FeatureOptions.builder();
        builder.setEnabled(enabled);
        FeatureOptions featureOptions = builder.build();
        NullChecks.checkNotNull(featureOptions,
                "Cannot return null from a non-@Nullable @Provides method");
        return featureOptions;
    }
}
