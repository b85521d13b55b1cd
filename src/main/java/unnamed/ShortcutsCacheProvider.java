package unnamed;

public final class ShortcutsCacheProvider implements Factory {
    private final Provider component;

    public ShortcutsCacheProvider(Provider component) {
        this.component = component;
    }

    @Override
    public final ComponentDescriptor get() {
        InitializeShortcutsMigration migration = ((ShortcutsMapProvider) component).get();
        ComponentDescriptorBuilder builder = ComponentDescriptor.builder();
        builder.name = "ShortcutsCache";
        builder.setDefaultInstance(TileList.DEFAULT_INSTANCE);
        builder.addDependency(migration);
        ComponentDescriptor descriptor = builder.build();
        Preconditions.checkNotNull(descriptor, "Cannot return null from a non-@Nullable @Provides method");
        return descriptor;
    }
}
