/*
 * Immutable value object for network metric settings: an on/off flag, a batch size, a URL
 * auto-sanitization flag and an optional metric extension provider. Its URL sanitizer is always
 * null, and equals, hashCode and toString all treat the sanitizer as that fixed null.
 */
package unnamed;

public final class NetworkConfigurations extends NetworkConfigurationsBase {
  private final boolean enabled;
  private final int batchSize;
  private final boolean enableUrlAutoSanitization;
  private final OptionalValue metricExtensionProvider;

  public NetworkConfigurations(boolean enabled,
      int batchSize, boolean enableUrlAutoSanitization, OptionalValue metricExtensionProvider) {
    this.enabled = enabled;
    this.batchSize = batchSize;
    this.enableUrlAutoSanitization = enableUrlAutoSanitization;
    this.metricExtensionProvider = metricExtensionProvider;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if ((object instanceof NetworkConfigurationsBase)) {
      NetworkConfigurationsBase other = (NetworkConfigurationsBase) object;
      // A match requires the other object's sanitizer to be null as well, since this object never
      // has one.
      if (enabled == other.isEnabled() && batchSize == other.getBatchSize()
          && other.getUrlSanitizer() == null) {
        // The extension provider is compared with equals(), not by reference.
        if (enableUrlAutoSanitization == other.isEnableUrlAutoSanitization() && metricExtensionProvider.equals(other.getMetricExtensionProvider())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final String toString() {
    boolean enabled = this.enabled;
    int batchSize = this.batchSize;
    // The sanitizer prints as the text "null" because it is always null.
    String urlSanitizer = String.valueOf((Object) null);
    boolean enableUrlAutoSanitization = this.enableUrlAutoSanitization;
    String metricExtensionProvider = String.valueOf(this.metricExtensionProvider);
    int urlSanitizerLength = String.valueOf(urlSanitizer).length();
    int metricExtensionProviderLength = String.valueOf(metricExtensionProvider).length();
    // The builder is presized to the sanitizer and extension text lengths plus 133; a wrong
    // estimate only costs a resize and never changes the result.
    return new StringBuilder(urlSanitizerLength + 133 + metricExtensionProviderLength).append(
        "NetworkConfigurations{enabled=").append(enabled).append(", batchSize=").append(
        batchSize).append(", urlSanitizer=").append(urlSanitizer).append(
        ", enableUrlAutoSanitization=").append(enableUrlAutoSanitization).append(
        ", metricExtensionProvider=").append(metricExtensionProvider).append(
        "}").toString();
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public final int getBatchSize() {
    return batchSize;
  }

  @Override
  public final UrlSanitizer getUrlSanitizer() {
    return null;
  }

  @Override
  public final boolean isEnableUrlAutoSanitization() {
    return enableUrlAutoSanitization;
  }

  @Override
  public final OptionalValue getMetricExtensionProvider() {
    return metricExtensionProvider;
  }

  @Override
  public final int hashCode() {
    // Mixes enabled, batchSize and the auto-sanitization flag, using 1231 or 1237 as the boolean
    // hashes. The extension provider is left out, which still gives equal objects equal hashes.
    return ((((enabled ? 1231 : 1237) ^ 0xF4243) * 1000003
        ^ batchSize) * -721379959 ^ (enableUrlAutoSanitization ?
        1231 : 1237)) * 1000003 ^ 0x79A31AAC;
  }
}
