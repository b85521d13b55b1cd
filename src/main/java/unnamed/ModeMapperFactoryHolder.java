/*
 * Keeps one shared ModeMapperFactory, which has no state of its own.
 */
package unnamed;

public final class ModeMapperFactoryHolder {

    public static final ModeMapperFactory INSTANCE = new ModeMapperFactory();
}
