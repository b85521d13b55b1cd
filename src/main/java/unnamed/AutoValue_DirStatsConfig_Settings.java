/*
 * Defines read-only settings with enabled, manual-capture and optional properties, plus a builder
 * factory whose preset defaults let build() succeed without further setters.
 */
package unnamed;

import java.util.Optional;

public abstract class AutoValue_DirStatsConfig_Settings {
    public static final DirStatsConfigBuilder builder() {
        final DirStatsConfigBuilder builder = new DirStatsConfigBuilder(null);
        builder.setEnabled(false);
        builder.manualCapture = false;
        builder.optional = Optional.empty();
        return builder;
    }

    public abstract boolean isEnabled();

    public abstract boolean isManualCapture();

    public abstract Optional getOptional();
}
