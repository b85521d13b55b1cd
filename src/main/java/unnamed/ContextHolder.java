package unnamed;

/**
 * Holder to hold a {@link RootComponent}.
 */
public final class ContextHolder {
    /**
     * Set once and never replaced; a null module is not rejected.
     */
    public final RootComponent module;

    public ContextHolder(RootComponent module) {
        this.module = module;
    }
}
