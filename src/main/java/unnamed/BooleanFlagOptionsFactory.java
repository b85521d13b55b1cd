/*
 * Provides a FlagOptions whose only setting applied here is the enabled flag read from the
 * injected provider; the cast requires that provider to be a FlagOptionsEnabledProvider, and each
 * get call builds a new object.
 */
package unnamed;

/**
 * Factory class for FlagOptions built with the injected enabled flag.
 */
public final class BooleanFlagOptionsFactory implements Factory {

    private final DependencyProvider provider;

    public BooleanFlagOptionsFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        boolean enabled = ((FlagOptionsEnabledProvider) provider).isEnabled();
        FlagOptionsBuilder builder = FlagOptions.builder();
        builder.setEnabled(enabled);
        FlagOptions flagOptions = builder.build();
        NullChecks
                .checkNotNull(flagOptions, "Cannot return null from a non-@Nullable @Provides method");
        return flagOptions;
    }
}
