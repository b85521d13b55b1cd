package unnamed;

/**
 * Provides a set holding the value when the gate provider yields a present value, else an empty set.
 */
public final class OptionalValueProvider implements gca {
    private final gdo valueProvider;
    private final gdo gateProvider;

    public OptionalValueProvider(gdo valueProvider, gdo gateProvider) {
        this.valueProvider = valueProvider;
        this.gateProvider = gateProvider;
    }

    @Override
    public final Object a() {
        gdo valueProvider = this.valueProvider;
        fjf services;
        // The gate must be a CaptureOptionalProvider. The value provider is called only when the
        // gate is present, so no service is built otherwise.
        if (((CaptureOptionalProvider) gateProvider).a().a()) {
            services = fjf.a((MetricService) valueProvider.a());
        } else {
            services = fkv.a;
        }
        gfv.a(services, "Cannot return null from a non-@Nullable @Provides method");
        return services;
    }
}
