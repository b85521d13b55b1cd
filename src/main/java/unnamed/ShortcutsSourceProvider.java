/*
 * Gives ShortcutDataSource's observable its current value by wrapping a fresh read of the data
 * store in a PendingValue.
 */
package unnamed;

final class ShortcutsSourceProvider implements ValueSource {
    private final ShortcutDataSource repository;

    @Override
    public final PendingValue current() {
        return PendingValue.of(repository.dataSource.getData());
    }

    public ShortcutsSourceProvider(ShortcutDataSource repository) {
        this.repository = repository;
    }
}
