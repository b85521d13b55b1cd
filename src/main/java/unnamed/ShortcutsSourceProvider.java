package unnamed;

final class ShortcutsSourceProvider implements eeb {
    private final ShortcutDataSource repository;

    @Override
    public final eea a() {
        return eea.a(repository.dataSource.getData());
    }

    public ShortcutsSourceProvider(ShortcutDataSource repository) {
        this.repository = repository;
    }
}
