/*
 * Orders Shortcuts by the order field of their icon's TileInfo, ascending. A missing icon or
 * TileInfo counts as the default instance's order.
 */
package unnamed;

import java.util.Comparator;

final class TileOrderComparator implements Comparator 
{

    private TileOrderComparator()
    {
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        obj = (Shortcut)obj;
        obj1 = (Shortcut)obj1;
        TileInfo tileinfo;
        if(((Shortcut) (obj)).icon == null)
            obj = ShortcutIcon.DEFAULT_INSTANCE;
        else
            obj = ((Shortcut) (obj)).icon;
        if(((ShortcutIcon) (obj)).icon == null)
            obj = TileInfo.DEFAULT_INSTANCE;
        else
            obj = ((ShortcutIcon) (obj)).icon;
        tileinfo = ((TileInfo) (obj));
        if(((Shortcut) (obj1)).icon == null)
            obj = ShortcutIcon.DEFAULT_INSTANCE;
        else
            obj = ((Shortcut) (obj1)).icon;
        if(((ShortcutIcon) (obj)).icon == null)
            obj = TileInfo.DEFAULT_INSTANCE;
        else
            obj = ((ShortcutIcon) (obj)).icon;
        // Difference of the two orders: 3 and 7 give -4, so the shortcut with order 3 sorts first.
        return tileinfo.order - ((TileInfo) (obj)).order;
    }

    /**
     * The constructor is private, so this is the only instance, and the comparator holds no state.
     */
    static final Comparator INSTANCE = new TileOrderComparator();

}
