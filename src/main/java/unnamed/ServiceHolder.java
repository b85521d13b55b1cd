/*
 * Pairs a fixed RootComponent with an Account field assigned after construction.
 */
package unnamed;

public final class ServiceHolder {
    public final RootComponent module;

    public Account service;

    public ServiceHolder(RootComponent module) {
        this.module = module;
    }
}
