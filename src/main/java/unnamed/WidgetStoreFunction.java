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
    public final ListenableFuture call()
    {
        AppWidgetStore appwidgetstore = store;
        ListenableFuture lookupfuture = future;
        AppWidgetInfo appwidgetinfo = config;
        Shortcut shortcut = (Shortcut)Futures.getDone((Future)lookupfuture);
        ListenableFuture result;
        if(!ObjectChecks.equal(shortcut, Shortcut.DEFAULT_INSTANCE))
        {
            appwidgetstore.widgetRepository.renderWidget(appwidgetinfo, shortcut);
            ActionBlocksLogger actionblockslogger = appwidgetstore.eventLogger;
            String key = shortcut.key_;
            int type = ShortcutTypes.forNumber(shortcut.type_);
            actionblockslogger.logEvent(3, key, 2, null, 2, "", 0L, type == 0 ? 2 : type, 6, null, null);
            MessageBuilder shortcutbuilder = (MessageBuilder)shortcut.invokeMethod(5);
            shortcutbuilder.mergeFrom(shortcut);
            ProtoLists dimensions = ((Shortcut)shortcutbuilder.instance_).dimensions_;
            if(dimensions == null)
                dimensions = ShortcutDimensions.DEFAULT_INSTANCE;
            MessageBuilder dimensionsbuilder = (MessageBuilder)dimensions.invokeMethod(5);
            dimensionsbuilder.mergeFrom(dimensions);
            ShortcutDimensions current = (ShortcutDimensions)dimensionsbuilder.instance_;
            int width = (current.bitField_ & 1) != 0 ? current.width + 1 : 1;
            if(dimensionsbuilder.isBuilt)
            {
                dimensionsbuilder.copyOnWriteInternal();
                dimensionsbuilder.isBuilt = false;
            }
            ShortcutDimensions shortcutdimensions = (ShortcutDimensions)dimensionsbuilder.instance_;
            shortcutdimensions.bitField_ = 1 | shortcutdimensions.bitField_;
            shortcutdimensions.width = width;
            if(shortcutbuilder.isBuilt)
            {
                shortcutbuilder.copyOnWriteInternal();
                shortcutbuilder.isBuilt = false;
            }
            Shortcut target = (Shortcut)shortcutbuilder.instance_;
            ShortcutDimensions builtdimensions = (ShortcutDimensions)dimensionsbuilder.build();
            builtdimensions.getClass();
            target.dimensions_ = builtdimensions;
            target.bitField_ = target.bitField_ | 0x80;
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
