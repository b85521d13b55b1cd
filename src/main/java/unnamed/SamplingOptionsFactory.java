/*
 * Builds SamplingOptions with fixed defaults, a rate limit of 10 per second and a sampling
 * probability of 1.0 with no metric extension, and takes only the enabled flag from the injected
 * provider. A new object is built and checked on each get call.
 */
package unnamed;

/**
 * Factory class for SamplingOptions.
 */
public final class SamplingOptionsFactory implements Factory {

    private final DependencyProvider provider;

    public SamplingOptionsFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        boolean enabled = ((SamplingOptionsEnabledProvider) provider).isEnabled();
        SamplingOptionsBuilder builder = new SamplingOptionsBuilder(null);
        // Defaults are set before the provider's flag so every required property has a value by
        // the check below.
        builder.setEnabled(false);
        builder.rateLimitPerSecond = 10;
        ConditionChecks.require(true, "Sampling Probability shall be > 0 and <= 1");
        builder.probabilitySampler = ProbabilitySampler.create(1.0F);
        builder.metricExtensionProvider = EmptyOptional.INSTANCE;
        builder.setEnabled(enabled);
        String missing;
        // Missing names are joined with leading spaces: with enabled and rateLimitPerSecond unset
        // the message reads "Missing required properties: enabled rateLimitPerSecond".
        if (builder.enabled == null) {
            missing = " enabled";
        } else {
            missing = "";
        }
        if (builder.probabilitySampler == null) {
            missing = missing.concat(" probabilitySampler");
        }
        if (builder.rateLimitPerSecond == null) {
            missing = missing.concat(" rateLimitPerSecond");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        SamplingOptions samplingOptions = new SamplingOptions(builder.enabled,
                builder.probabilitySampler, builder.rateLimitPerSecond, builder.metricExtensionProvider);
        // The rate limit must be zero or more; the default of 10 passes.
        ConditionChecks.require(samplingOptions.rateLimitPerSecond >= 0,
                "Rate limit per second must be >= 0");
        NullChecks.checkNotNull(samplingOptions,
                "Cannot return null from a non-@Nullable @Provides method");
        return samplingOptions;
    }
}
