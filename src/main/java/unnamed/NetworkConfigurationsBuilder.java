/*
 * Mutable builder whose boxed fields stay null until set, so an unset value can be told apart from
 * false or zero.
 */
package unnamed;

import java.util.Optional;

public final class NetworkConfigurationsBuilder {
  public Boolean enabled;
  public Optional metricExtensionProvider;
  public Integer batchSize;
  public Boolean enableUrlAutoSanitization;

  // Marker overload that starts with an absent metric extension provider.
  public NetworkConfigurationsBuilder(byte[] unused) {
    this.metricExtensionProvider = Optional.empty();
  }

  public final void setEnabled(boolean enabled) {
    // Boxing the flag means it no longer reads as unset.
    this.enabled = Boolean.valueOf(enabled);
  }

  public NetworkConfigurationsBuilder() {
  }
}
