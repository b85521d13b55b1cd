package unnamed;

/**
 * Factory that produces {@link ServiceHolder} given the {@link RootComponent}.
 */
public final class ActivityModuleProvider implements DependencyProvider {

    final RootComponent module;

    public ActivityModuleProvider(RootComponent module) {
        this.module = module;
    }

    /**
     * Each call returns a new ServiceHolder whose service field is still null.
     */
    @Override
    public ServiceHolder get() {
        return new ServiceHolder(module);
    }
}
