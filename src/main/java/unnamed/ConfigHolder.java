package unnamed;

/**
 * Holds one bhf, fixed at construction because the field is final.
 */
public final class ConfigHolder {
    public final bhf config;

    public ConfigHolder(bhf config) {
        this.config = config;
    }
}
