/*
 * Collects MemoryConfig settings and turns them into an AutoMemoryConfig. The five required fields
 * are boxed and start null, so build can tell a value that was never set from false or zero. The
 * four Optionals start as Absent under the byte-array constructor. MemoryConfig.builder fills the
 * required fields with defaults, and enabled is written only through setEnabled.
 */
package unnamed;

public final class MemoryConfigBuilder {
    public Integer rateLimitPerSecond;
    public Boolean recordMetricPerProcess;
    public Optional metricExtensionProvider;
    public Boolean forceGcBeforeRecordMemory;
    public Boolean captureMemoryInfo;
    private Boolean enabled;
    private Optional captureRssHwm;
    private Optional captureOtherProcStatusMetrics;
    private Optional captureDebugMetrics;


    // Creates a builder whose optional values start out absent; the argument is not used.
    public MemoryConfigBuilder(byte[] ignored) {
        this.metricExtensionProvider = Absent.INSTANCE;
        this.captureRssHwm = Absent.INSTANCE;
        this.captureOtherProcStatusMetrics = Absent.INSTANCE;
        this.captureDebugMetrics = Absent.INSTANCE;
    }

    public final MemoryConfig build() {
        // Each unset required field appends its name, so the message lists all that are missing.
        // For example, with enabled and captureMemoryInfo unset it reads "Missing required
        // properties: enabled captureMemoryInfo".
        String missing = "";
        if (this.enabled == null) {
            missing = missing + " enabled";
        }
        if (this.rateLimitPerSecond == null) {
            missing = missing + " rateLimitPerSecond";
        }
        if (this.recordMetricPerProcess == null) {
            missing = String.valueOf(missing).concat(" recordMetricPerProcess");
        }
        if (this.forceGcBeforeRecordMemory == null) {
            missing = String.valueOf(missing).concat(" forceGcBeforeRecordMemory");
        }
        if (this.captureMemoryInfo == null) {
            missing = String.valueOf(missing).concat(" captureMemoryInfo");
        }
        if (missing.isEmpty()) {
            return new AutoMemoryConfig(this.enabled,
                    this.rateLimitPerSecond,
                    this.recordMetricPerProcess,
                    this.metricExtensionProvider,
                    this.forceGcBeforeRecordMemory,
                    this.captureRssHwm, this.captureOtherProcStatusMetrics, this.captureDebugMetrics,
                    this.captureMemoryInfo);
        }
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setEnabled(boolean input) {
        this.enabled = Boolean.valueOf(input);
    }

    /**
     * Unlike the byte-array constructor, this one leaves every field null, including the four
     * Optionals.
     */
    public MemoryConfigBuilder() {
    }
}
