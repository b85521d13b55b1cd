/*
 * Holds one shared DefaultSettingsFactory instance for code that needs settings defaults.
 */
package unnamed;

public final class SettingsFactories {
   public static final DefaultSettingsFactory defaultSettingsFactory = new DefaultSettingsFactory();
}
