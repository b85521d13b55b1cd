/*
 * Creates a new StartupMetricHandler on each get call. The lifecycle provider is cast to
 * ComponentCallbacksRegistrarProvider and resolved here; the other three providers are passed
 * through unresolved, so the handler reads them later.
 */
package unnamed;

public final class StartupMetricHandlerFactory implements Factory {
    private final Provider lifecycleProvider;
    private final Provider recordingServiceProvider;
    private final Provider enabledProvider;
    private final Provider manualCaptureProvider;

    public StartupMetricHandlerFactory(Provider lifecycleProvider, Provider recordingServiceProvider, Provider enabledProvider, Provider manualCaptureProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.recordingServiceProvider = recordingServiceProvider;
        this.enabledProvider = enabledProvider;
        this.manualCaptureProvider = manualCaptureProvider;
    }

    @Override
    public final StartupMetricHandler get() {
        Provider lifecycle = this.lifecycleProvider;
        // A provider of any other type fails here with ClassCastException.
        ComponentCallbacksRegistrar registrar = ((ComponentCallbacksRegistrarProvider) lifecycle).get();
        Provider recordingService = this.recordingServiceProvider;
        Provider enabled = this.enabledProvider;
        Provider manualCapture = this.manualCaptureProvider;
        return new StartupMetricHandler(registrar, recordingService, enabled, manualCapture);
    }
}
