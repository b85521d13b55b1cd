/*
 * Returns a new ModeMapper on every get; it needs no dependencies, so ModeMapperFactoryHolder
 * shares one instance of this factory.
 */
package unnamed;

/**
 * Factory class for ModeMapper.
 */
public final class ModeMapperFactory implements Provider {

    @Override
    public final Object get() {
        ModeMapper mapper = new ModeMapper();
        NullChecks
                .checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
