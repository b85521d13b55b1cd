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
        if(((Shortcut) (obj)).icon_ == null)
            obj = Icon.DEFAULT_INSTANCE;
        else
            obj = ((Shortcut) (obj)).icon_;
        if(((Icon) (obj)).icon_ == null)
            obj = TileInfo.DEFAULT_INSTANCE;
        else
            obj = ((Icon) (obj)).icon_;
        tileinfo = ((TileInfo) (obj));
        if(((Shortcut) (obj1)).icon_ == null)
            obj = Icon.DEFAULT_INSTANCE;
        else
            obj = ((Shortcut) (obj1)).icon_;
        if(((Icon) (obj)).icon_ == null)
            obj = TileInfo.DEFAULT_INSTANCE;
        else
            obj = ((Icon) (obj)).icon_;
        return tileinfo.order_ - ((TileInfo) (obj)).order_;
    }

    static final Comparator INSTANCE = new TileOrderComparator();

}
