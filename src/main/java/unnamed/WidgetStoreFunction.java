/*
 * Finishes storing a widget once the entry write and the shortcut lookup are done. When a shortcut
 * was found, it renders the widget, logs an event and passes the shortcut to tileStore.getSetting
 * with its dimensions width raised by one; that call's future becomes the result. Otherwise the
 * result is a future already holding null.
 */
package unnamed;

import java.util.concurrent.Future;

final class WidgetStoreFunction implements AsyncCallable
{

    public WidgetStoreFunction(AppWidgetStore appwidgetstore, ListenableFuture listenablefuture, AppWidgetInfo appwidgetinfo)
    {
        store = appwidgetstore;
        future = listenablefuture;
        config = appwidgetinfo;
    }

    @Override
    public final ListenableFuture call() throws Exception
    {
        AppWidgetStore appwidgetstore = store;
        ListenableFuture lookupfuture = future;
        AppWidgetInfo appwidgetinfo = config;
        // getDone requires a finished future; AppWidgetStore hands this callable to
        // FutureCombiner.allOf with the lookup future as one of the inputs.
        Shortcut shortcut = (Shortcut)Futures.getDone((Future)lookupfuture);
        ListenableFuture result;
        // The default instance is what TileLookupFunction returns when the id is missing, so
        // equality means there is no shortcut to update.
        if(!java.util.Objects.equals(shortcut, Shortcut.DEFAULT_INSTANCE))
        {
            appwidgetstore.widgetRepository.renderWidget(appwidgetinfo, shortcut);
            ActionBlocksLogger actionblockslogger = appwidgetstore.eventLogger;
            String key = shortcut.key;
            // A location of 0 is replaced by 2 before logging.
            int type = ActivityBindings.toLocation(shortcut.rank);
            actionblockslogger.logEvent(3, key, 2, null, 2, "", 0L, type == 0 ? 2 : type, 6, null, null);
            MessageBuilder shortcutbuilder = (MessageBuilder)shortcut.dynamicMethod(5);
            shortcutbuilder.mergeFrom(shortcut);
            GeneratedMessageLite dimensions = ((Shortcut)shortcutbuilder.instance).dimensions;
            if(dimensions == null)
                dimensions = ShortcutDimensions.DEFAULT_INSTANCE;
            MessageBuilder dimensionsbuilder = (MessageBuilder)dimensions.dynamicMethod(5);
            dimensionsbuilder.mergeFrom(dimensions);
            ShortcutDimensions current = (ShortcutDimensions)dimensionsbuilder.instance;
            // Width counts up from the stored value: a set width of 2 gives 3, and an unset width
            // gives 1.
            int width = (current.bitField & 1) != 0 ? current.width + 1 : 1;
            if(dimensionsbuilder.isBuilt)
            {
                dimensionsbuilder.copyOnWrite();
                dimensionsbuilder.isBuilt = false;
            }
            ShortcutDimensions shortcutdimensions = (ShortcutDimensions)dimensionsbuilder.instance;
            // Bit 1 marks width as present; with width at least 1, TileAdapter then shows the
            // first layout for this shortcut.
            shortcutdimensions.bitField = 1 | shortcutdimensions.bitField;
            shortcutdimensions.width = width;
            if(shortcutbuilder.isBuilt)
            {
                shortcutbuilder.copyOnWrite();
                shortcutbuilder.isBuilt = false;
            }
            Shortcut target = (Shortcut)shortcutbuilder.instance;
            ShortcutDimensions builtdimensions = (ShortcutDimensions)dimensionsbuilder.build();
            // Throws NullPointerException on a null dimensions message before it is assigned.
            builtdimensions.getClass();
            target.dimensions = builtdimensions;
            target.bitField = target.bitField | 0x80;
            result = appwidgetstore.tileStore.getSetting((Shortcut)shortcutbuilder.build());
        } else
        {
            result = Futures.immediateFuture((Object)null);
        }
        return result;
    }

    private final AppWidgetStore store;
    private final ListenableFuture future;
    private final AppWidgetInfo config;
}
