/*
 * Wraps the long read from the injected provider, which must be a LongValueSource, in a new
 * LongValueHolder on every get call.
 */
package unnamed;

/**
 * Factory class for LongValueHolder.
 */
public final class LongValueFactory implements Factory {

    private final DependencyProvider provider;

    public LongValueFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        long value = ((LongValueSource) provider).getValue();
        LongValueHolder holder = new LongValueHolder(value);
        NullChecks.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
