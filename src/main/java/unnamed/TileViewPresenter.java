/*
 * Component contract that TileCardView calls refresh on during construction.
 */
package unnamed;

public interface TileViewPresenter {   
    void refresh();
}
