package unnamed;

public abstract class MemoryConfig {

  /**
   * Fills every required property, so build succeeds with no further setters: disabled, 3 per
   * second, not per process, no forced GC, memory info captured.
   */
  public static MemoryConfigBuilder builder() {
    MemoryConfigBuilder builder = new MemoryConfigBuilder(null);
    builder.setEnabled(false);
    builder.rateLimitPerSecond = 3;
    builder.recordMetricPerProcess = false;
    builder.metricExtensionProvider = Absent.INSTANCE;
    builder.forceGcBeforeRecordMemory = false;
    builder.captureMemoryInfo = true;
    return builder;
  }

  public abstract boolean isCaptureMemoryInfo();

  /**
   * Returns true if the memory metric recording is enabled.
   */
  public abstract boolean isEnabled();

  /**
   * Rate limit per second for recorded memory events.
   */
  public abstract int getRateLimitPerSecond();

  /**
   * Returns true if a metric is recorded for each running process of the app.
   */
  public abstract boolean isRecordMetricPerProcess();

  /**
   * The provider of {@link MetricExtension}
   */
  public abstract Optional getMetricExtensionProvider();

  /**
   * Request gc before memory collection.
   */
  public abstract boolean isForceGcBeforeRecordMemory();

  public abstract Optional getCaptureRssHwm();

  public abstract Optional getCaptureOtherProcStatusMetrics();

  public abstract Optional getCaptureDebugMetrics();

}
