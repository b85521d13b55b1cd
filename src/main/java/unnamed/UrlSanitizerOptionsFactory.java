/*
 * Builds NetworkConfigurations with fixed defaults, a batch size of 50 and URL auto-sanitization
 * off with no metric extension, taking only the enabled flag from the injected provider. A new
 * object is built and checked on each get call.
 */
package unnamed;

/**
 * Factory class for NetworkConfigurations.
 */
public final class UrlSanitizerOptionsFactory implements Factory {

    private final DependencyProvider provider;

    public UrlSanitizerOptionsFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        boolean enabled = ((NetworkConfigEnabledProvider) provider).isEnabled();
        NetworkConfigurationsBuilder builder = new NetworkConfigurationsBuilder(null);
        // Defaults are set before the provider's flag so each required property has a value by the
        // check below.
        builder.setEnabled(false);
        builder.enableUrlAutoSanitization = false;
        builder.batchSize = 50;
        builder.metricExtensionProvider = EmptyOptional.INSTANCE;
        builder.setEnabled(enabled);
        String missing;
        // Missing names are joined with leading spaces: with batchSize and
        // enableUrlAutoSanitization unset the message reads "Missing required properties:
        // batchSize enableUrlAutoSanitization".
        if (builder.enabled == null) {
            missing = " enabled";
        } else {
            missing = "";
        }
        if (builder.batchSize == null) {
            missing = missing.concat(" batchSize");
        }
        if (builder.enableUrlAutoSanitization == null) {
            missing = missing.concat(" enableUrlAutoSanitization");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        NetworkConfigurations networkConfig = new NetworkConfigurations(builder.enabled,
                builder.batchSize, builder.enableUrlAutoSanitization, builder.metricExtensionProvider);
        ConditionChecks.verify(true,
                "only one of auto url auto sanitization and custom url sanitizer can be enabled.");
        NullChecks.checkNotNull(networkConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return networkConfig;
    }
}
