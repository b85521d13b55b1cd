/*
 * Supplies the TileViewHolder for a tile through getHolder.
 */
package unnamed;

public interface TileHolderProvider {
    TileViewHolder getHolder();
}
