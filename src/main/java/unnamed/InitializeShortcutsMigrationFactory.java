package unnamed;

import java.util.Map;

public final class InitializeShortcutsMigrationFactory implements Factory {

    private final Provider mapProvider;

    public InitializeShortcutsMigrationFactory(Provider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final InitializeShortcutsMigration a() {
        return new InitializeShortcutsMigration((Map) mapProvider.a());
    }

}
