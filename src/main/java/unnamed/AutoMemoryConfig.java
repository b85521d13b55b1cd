/*
 * Immutable implementation of MemoryConfig that MemoryConfigBuilder.build returns once every
 * required property is set. It stores nine settings as given and returns them through the getters.
 * It gives value semantics through equals, hashCode and toString. Equality is checked through the
 * MemoryConfig getters, so it can match any MemoryConfig subclass that holds the same values.
 */
package unnamed;

final class AutoMemoryConfig extends MemoryConfig {

  private final boolean captureMemoryInfo;
  private final boolean forceGcBeforeRecordMemory;
  private final boolean recordMetricPerProcess;
  private final boolean enabled;
  /**
   * Copied from the builder, where MemoryConfig.builder sets it to 3 by default; RateLimitProvider
   * reports 0 instead whenever the config is disabled.
   */
  private final int rateLimitPerSecond;
  /**
   * The four Optional fields are compared with equals, so they must be non-null; the byte-array
   * builder constructor starts them as Absent.
   */
  private final Optional captureRssHwm;
  private final Optional captureOtherProcStatusMetrics;
  private final Optional captureDebugMetrics;
  private final Optional metricExtensionProvider;

  /**
   * Stores the arguments unchanged with no validation; the parameter order differs from the field
   * order and matches the call in MemoryConfigBuilder.build.
   */
  public AutoMemoryConfig(
    boolean enabled, int rateLimitPerSecond, boolean recordMetricPerProcess, Optional metricExtensionProvider,
    boolean forceGcBeforeRecordMemory, Optional captureRssHwm, Optional captureOtherProcStatusMetrics,
    Optional captureDebugMetrics, boolean captureMemoryInfo) {
    this.enabled = enabled;
    this.rateLimitPerSecond = rateLimitPerSecond;
    this.recordMetricPerProcess = recordMetricPerProcess;
    this.metricExtensionProvider = metricExtensionProvider;
    this.forceGcBeforeRecordMemory = forceGcBeforeRecordMemory;
    this.captureRssHwm = captureRssHwm;
    this.captureOtherProcStatusMetrics = captureOtherProcStatusMetrics;
    this.captureDebugMetrics = captureDebugMetrics;
    this.captureMemoryInfo = captureMemoryInfo;
  }

  @Override
  public final boolean equals(Object other) {
    // Identical references return at once; otherwise each field is compared with the other
    // object's getter, primitives by value and Optionals by equals, stopping at the first
    // mismatch.
    if (other == this) {
      return true;
    } else {
      // Any other type, and null, falls through to false.
      if (other instanceof MemoryConfig) {
        MemoryConfig that = (MemoryConfig) other;

        if (this.enabled == that.isEnabled()
          && this.rateLimitPerSecond == that.getRateLimitPerSecond()
          && this.recordMetricPerProcess == that.isRecordMetricPerProcess()
          && this.metricExtensionProvider.equals(that.getMetricExtensionProvider())
          && this.forceGcBeforeRecordMemory == that.isForceGcBeforeRecordMemory()
          && this.captureRssHwm.equals(that.getCaptureRssHwm())
          && this.captureOtherProcStatusMetrics.equals(that.getCaptureOtherProcStatusMetrics())
          && this.captureDebugMetrics.equals(that.getCaptureDebugMetrics())
          && this.captureMemoryInfo == that.isCaptureMemoryInfo()) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final String toString() {
    boolean enabled = this.enabled;
    int rateLimitPerSecond = this.rateLimitPerSecond;
    boolean recordMetricPerProcess = this.recordMetricPerProcess;
    String metricExtensionProvider = String.valueOf(this.metricExtensionProvider);
    boolean forceGcBeforeRecordMemory = this.forceGcBeforeRecordMemory;
    String captureRssHwm = String.valueOf(this.captureRssHwm);
    String captureOtherProcStatusMetrics = String.valueOf(this.captureOtherProcStatusMetrics);
    String captureDebugMetrics = String.valueOf(this.captureDebugMetrics);
    boolean captureMemoryInfo = this.captureMemoryInfo;
    // Pre-sizes the builder from the lengths of the four Optional strings plus a fixed 251, and
    // StringBuilder grows if that estimate is short. With the defaults the output begins
    // MemoryConfigurations{enabled=false, rateLimitPerSecond=3, ...}.
    return new StringBuilder(String.valueOf(metricExtensionProvider).length() + 251 + String.valueOf(captureRssHwm).length() + String.valueOf(captureOtherProcStatusMetrics).length() + String.valueOf(captureDebugMetrics).length())
      .append("MemoryConfigurations{enabled=")
      .append(enabled)
      .append(", rateLimitPerSecond=")
      .append(rateLimitPerSecond)
      .append(", recordMetricPerProcess=")
      .append(recordMetricPerProcess)
      .append(", metricExtensionProvider=")
      .append(metricExtensionProvider)
      .append(", forceGcBeforeRecordMemory=")
      .append(forceGcBeforeRecordMemory)
      .append(", captureRssHwm=")
      .append(captureRssHwm)
      .append(", captureOtherProcStatusMetrics=")
      .append(captureOtherProcStatusMetrics)
      .append(", captureDebugMetrics=")
      .append(captureDebugMetrics)
      .append(", captureMemoryInfo=")
      .append(captureMemoryInfo)
      .append("}").toString();
  }

  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public final int getRateLimitPerSecond() {
    return this.rateLimitPerSecond;
  }

  @Override
  public final boolean isRecordMetricPerProcess() {
    return this.recordMetricPerProcess;
  }

  @Override
  public final Optional getMetricExtensionProvider() {
    return this.metricExtensionProvider;
  }

  @Override
  public final boolean isForceGcBeforeRecordMemory() {
    return this.forceGcBeforeRecordMemory;
  }

  @Override
  public final Optional getCaptureRssHwm() {
    return this.captureRssHwm;
  }

  @Override
  public final Optional getCaptureOtherProcStatusMetrics() {
    return this.captureOtherProcStatusMetrics;
  }

  @Override
  public final Optional getCaptureDebugMetrics() {
    return this.captureDebugMetrics;
  }

  /**
   * Uses a multiply-and-XOR chain seeded with 1000003, where each step multiplies by 1000003 and
   * then XORs in the next field. Booleans contribute 1231 for true and 1237 for false, the int is
   * XORed directly, and int arithmetic wraps silently. Every field that varies the hash is also
   * compared in equals, so equal instances of this class hash alike.
   */
  @Override
  public final int hashCode() {
    // The optional fields contribute a fixed hash value.
    int hash = 1000003 ^ (this.enabled ? 1231 : 1237);
    hash *= 1000003;
    hash ^= this.rateLimitPerSecond;
    hash *= 1000003;
    hash ^= this.recordMetricPerProcess ? 1231 : 1237;
    hash *= 1000003;
    hash ^= 0x79a31aac;
    hash *= 1000003;
    hash ^= this.forceGcBeforeRecordMemory ? 1231 : 1237;
    hash *= 1000003;
    hash ^= 0x79a31aac;
    hash *= 1000003;
    hash ^= 0x79a31aac;
    hash *= 1000003;
    hash ^= 0x79a31aac;
    hash *= 1000003;
    hash ^= this.captureMemoryInfo ? 1231 : 1237;
    return hash;
  }

  @Override
  public final boolean isCaptureMemoryInfo() {
    return this.captureMemoryInfo;
  }
}
