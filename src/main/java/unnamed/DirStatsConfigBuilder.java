/*
 * Collects settings values and builds a StorageConfigurations from them; enabled and manualCapture
 * must be set first.
 */
package unnamed;

import java.util.Optional;

public final class DirStatsConfigBuilder {
    public Boolean manualCapture;
    private Boolean enabled;
    public Optional optional;

    /** Starts with an absent optional value. */
    public DirStatsConfigBuilder(byte[] marker) {
        optional = Optional.empty();
    }

    public final AutoValue_DirStatsConfig_Settings build() {
        String missing;
        // Missing names accumulate, so with both unset the message reads "Missing required
        // properties: enabled manualCapture".
        if (enabled == null) {
            missing = " enabled";
        } else {
            missing = "";
        }
        if (manualCapture == null) {
            missing = missing.concat(" manualCapture");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new StorageConfigurations(enabled, manualCapture, optional);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Unlike the other constructor, this one leaves optional null, and build() passes it on
     * unchecked.
     */
    public DirStatsConfigBuilder() {}
}
