/*
 * State shared between a TileListFragment and its callbacks: the fragment, the data source, the
 * tile store and a background flag taken from WidgetConfig. The fragment fills tileList and
 * layoutManager in onViewCreated and clears them in onDestroyView. create builds a WidgetConfig
 * with enabled_ set to the given flag and binds it, together with the account, to a new fragment.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.Comparator;

public final class TileListPeer
{

    public TileListPeer(WidgetConfig widgetconfig, TileListFragment tilelistfragment, SettingDataSourceProvider settingdatasourceprovider, DataSource datasource)
    {
        fragment = tilelistfragment;
        dataSubscriber = datasource;
        tileStore = settingdatasourceprovider;
        useBackground = widgetconfig.enabled_;
    }

    public static TileListFragment create(Account account, boolean flag)
    {
        MessageBuilder messagebuilder = WidgetConfig.DEFAULT_INSTANCE.newBuilder();
        if(messagebuilder.isBuilt)
        {
            messagebuilder.copyOnWrite();
            messagebuilder.isBuilt = false;
        }
        WidgetConfig widgetconfig = (WidgetConfig)messagebuilder.instance;
        // Bit 1 marks enabled_ as present, so a false value is also recorded as set.
        widgetconfig.bitField_ = widgetconfig.bitField_ | 1;
        widgetconfig.enabled_ = flag;
        WidgetConfig builtconfig = (WidgetConfig)messagebuilder.build();
        TileListFragment tilelistfragment = new TileListFragment();
        FragmentPreconditions.checkNotNull(tilelistfragment);
        ComponentManager.setBundledAccount(tilelistfragment, account);
        ArgsBinder.bind(tilelistfragment, builtconfig);
        return tilelistfragment;
    }

    public static final Comparator TILE_ORDER;
    /**
     * Null outside the fragment's view lifetime.
     */
    public RecyclerView tileList;
    public TileLayoutManager layoutManager;
    public final TileListFragment fragment;
    public final DataSource dataSubscriber;
    public final SettingDataSourceProvider tileStore;
    public final boolean useBackground;

    static 
    {
        TILE_ORDER = TileOrderComparator.INSTANCE;
    }
}
