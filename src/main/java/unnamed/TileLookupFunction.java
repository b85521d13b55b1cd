/*
 * Maps a loaded TileList to the Shortcut whose map key equals the widget's shortcut id, or to
 * Shortcut.DEFAULT_INSTANCE when no key matches. WidgetStoreFunction treats that default as not
 * found.
 */
package unnamed;

import java.util.Map;

final class TileLookupFunction implements ResultFunction
{
    public TileLookupFunction(AppWidgetInfo appwidgetinfo)
    {
        config = appwidgetinfo;
    }

    @Override
    public final Object apply(Object obj)
    {
        AppWidgetInfo appwidgetinfo = config;
        TileList tilelist = (TileList)obj;
        int flags = AppWidgetStore.DEFAULT_FLAGS;
        String s = appwidgetinfo.getShortcutId();
        Shortcut shortcut = Shortcut.DEFAULT_INSTANCE;
        // Null check on the shortcut id.
        s.getClass();
        Map map = tilelist.shortcuts;
        if(map.containsKey(s))
        {
            return (Shortcut)map.get(s);
        }
        return shortcut;
    }

    private final AppWidgetInfo config;
}
