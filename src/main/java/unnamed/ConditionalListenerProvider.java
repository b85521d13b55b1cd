/*
 * Picks which MemoryListener to supply from the optional memory config. With no config it yields
 * NoListener. Otherwise SdkGate picks the modern listener when it returns true and the legacy one
 * when it returns false. Only the chosen provider's get is called, so the other listener is never
 * requested.
 */
package unnamed;

public final class ConditionalListenerProvider implements Factory {
    private final Provider modernListenerProvider;
    private final Provider legacyListenerProvider;
    private final Provider configProvider;

    public ConditionalListenerProvider(Provider modernListener, Provider legacyListener, Provider config) {
        this.modernListenerProvider = modernListener;
        this.legacyListenerProvider = legacyListener;
        this.configProvider = config;
    }

    @Override
    public final OptionalListener get() {
        Provider modernListenerProvider = this.modernListenerProvider;
        Provider legacyListenerProvider = this.legacyListenerProvider;
        Optional config = ((OptionalConfigProvider) this.configProvider).get();
        OptionalListener listeners;
        if (!config.isPresent()) {
            listeners = NoListener.INSTANCE;
        } else {
            // For example, on API 23 SdkGate returns true whatever the flags say, so the modern
            // listener is used.
            listeners = OptionalListener.of((MemoryListener) (SdkGate.isSupportedVersion((MemoryFlags) config.get())
                    ? modernListenerProvider.get() : legacyListenerProvider.get()));
        }
        ProvisionChecks.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
