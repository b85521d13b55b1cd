/*
 * Makes a new InitializeShortcutsMigration on every get() call, passing it the Map that
 * mapProvider returns at that moment.
 */
package unnamed;

import java.util.Map;

public final class InitializeShortcutsMigrationFactory implements Provider {

    private final Provider mapProvider;

    public InitializeShortcutsMigrationFactory(Provider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final InitializeShortcutsMigration get() {
        return new InitializeShortcutsMigration((Map) mapProvider.get());
    }

}
