package unnamed;

final class ShortcutsSourceProvider implements Producer {
    private final ShortcutDataSource repository;

    @Override
    public final ProducedValue produce() {
        return ProducedValue.of(repository.dataSource.get());
    }

    public ShortcutsSourceProvider(ShortcutDataSource repository) {
        this.repository = repository;
    }
}
