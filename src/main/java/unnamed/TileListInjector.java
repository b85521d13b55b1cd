/*
 * Component interface whose inject TileListFragmentBase calls once, on first attach.
 */
package unnamed;

public interface TileListInjector {
    void inject();
}
