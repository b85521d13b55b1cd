/*
 * Supplier that returns the service's clock field, read again on each get call.
 */
package unnamed;

final class ServiceProvider implements Supplier {

    private final MemoryMetricService state;

    public ServiceProvider(MemoryMetricService state) {
        this.state = state;
    }

    @Override
    public final Object get() {
        return state.clock;
    }
}
