/*
 * Keeps two flags and an Optional in final fields, returns them through the accessors it
 * overrides, and compares, hashes and prints itself by those values.
 */
package unnamed;

import java.util.Optional;

final class StorageConfigurations extends AutoValue_DirStatsConfig_Settings {
    private final boolean enabled;
    private final boolean manualCapture;
    private final Optional dirStatsConfigurations;

    public StorageConfigurations(boolean enabled, boolean manualCapture, Optional dirStatsConfigurations) {
        this.enabled = enabled;
        this.manualCapture = manualCapture;
        this.dirStatsConfigurations = dirStatsConfigurations;
    }

    /**
     * Equal to any AutoValue_DirStatsConfig_Settings with matching accessor values, not only to
     * this class. dirStatsConfigurations must be non-null here, because its equals is called
     * directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoValue_DirStatsConfig_Settings) {
            AutoValue_DirStatsConfig_Settings other = (AutoValue_DirStatsConfig_Settings) o;
            if (enabled == other.isEnabled() && manualCapture == other.isManualCapture() && dirStatsConfigurations.equals(other.getOptional())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        boolean enabled = this.enabled;
        boolean manualCapture = this.manualCapture;
        String configurations = String.valueOf(dirStatsConfigurations);
        StringBuilder builder = new StringBuilder(String.valueOf(configurations).length() + 82);
        builder.append("StorageConfigurations{enabled=").append(enabled)
                .append(", manualCapture=").append(manualCapture)
                .append(", dirStatsConfigurations=").append(configurations)
                .append("}");
        return builder.toString();
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isManualCapture() {
        return manualCapture;
    }

    @Override
    public final Optional getOptional() {
        return dirStatsConfigurations;
    }

    /**
     * Each flag contributes Boolean's hash (1231 for true, 1237 for false), mixed by multiplying
     * by 1000003, which 0xf4243 also equals. The Optional field is not read, so instances that
     * differ only in it hash alike yet compare unequal.
     */
    @Override
    public final int hashCode() {
        return (((true != enabled ? 1237 : 1231) ^ 0xf4243) * 1000003
                ^ (true == manualCapture ? 1231 : 1237)) * 1000003
                ^ 0x79a31aac;
    }
}
