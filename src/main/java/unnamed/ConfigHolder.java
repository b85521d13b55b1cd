package unnamed;

/**
 * Holds the application, fixed at construction because the field is final.
 */
public final class ConfigHolder {
    public final BaseApplication config;

    public ConfigHolder(BaseApplication config) {
        this.config = config;
    }
}
