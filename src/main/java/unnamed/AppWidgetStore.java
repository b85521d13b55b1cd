/*
 * Saves a new widget. storeWidget writes a WidgetEntry for the widget id. Alongside that write, it
 * resets the tile data source and maps the result to the widget's shortcut, then hands both
 * futures to WidgetStoreFunction. buildConfig turns the widget host's size options into a
 * pixel-sized AppWidgetInfo, falling back to dimension resources when no options are given. The
 * account supplies the account id written into each entry.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

public final class AppWidgetStore {
    private static final Logger LOGGER;
    public static final int DEFAULT_FLAGS;
    public final WidgetRenderer widgetRepository;
    public final SettingDataSourceProvider tileStore;
    private final WidgetStore widgetService;
    private final Account account;
    public final ActionBlocksLogger eventLogger;

    static {
        DEFAULT_FLAGS = 0;
        LOGGER=Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/widget/AppWidgetConfigurationService");
    }

    public AppWidgetStore(WidgetStore widgetStore, SettingDataSourceProvider settingdatasourceprovider, WidgetRenderer widgetrenderer, Account account, ActionBlocksLogger actionblockseventlogger)
    {
        tileStore = settingdatasourceprovider;
        widgetRepository = widgetrenderer;
        widgetService = widgetStore;
        this.account = account;
        eventLogger = actionblockseventlogger;
    }

    public final ListenableFuture storeWidget(AppWidgetInfo config)
    {
        ListenableFuture listenablefuture;
        ListenableFuture listenablefuture1;
        int widgetId = config.getWidgetId();
        LogRecord logrecord = (LogRecord)LOGGER.atInfo();
        logrecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/widget/AppWidgetConfigurationService", "storeWidget", 140, "AppWidgetConfigurationService.java");
        logrecord.log("add widget with id: %d for account: %s", widgetId, account.accountId);
        WidgetStore widgetStore = this.widgetService;
        MessageBuilder messagebuilder = WidgetEntry.DEFAULT_INSTANCE.newBuilder();
        int accountId = account.accountId;
        // The same isBuilt check, with copyOnWrite and a reset of the flag, precedes every field
        // write on this builder.
        if(messagebuilder.isBuilt)
        {
            messagebuilder.copyOnWrite();
            messagebuilder.isBuilt = false;
        }
        ((WidgetEntry)messagebuilder.instance).accountId_ = accountId;
        String shortcutId = config.getShortcutId();
        if(messagebuilder.isBuilt)
        {
            messagebuilder.copyOnWrite();
            messagebuilder.isBuilt = false;
        }
        WidgetEntry widgetentry = (WidgetEntry)messagebuilder.instance;
        // getClass() throws NullPointerException when the shortcut id is null, before the field is
        // assigned.
        shortcutId.getClass();
        widgetentry.shortcutId_ = shortcutId;
        // The single height fills both maxHeight_ and minHeight_, and the width below fills both
        // width bounds, so the entry records one fixed size.
        int height = config.getHeight();
        if(messagebuilder.isBuilt)
        {
            messagebuilder.copyOnWrite();
            messagebuilder.isBuilt = false;
        }
        ((WidgetEntry)messagebuilder.instance).maxHeight_ = height;
        int height1 = config.getHeight();
        if(messagebuilder.isBuilt)
        {
            messagebuilder.copyOnWrite();
            messagebuilder.isBuilt = false;
        }
        ((WidgetEntry)messagebuilder.instance).minHeight_ = height1;
        int width = config.getWidth();
        if(messagebuilder.isBuilt)
        {
            messagebuilder.copyOnWrite();
            messagebuilder.isBuilt = false;
        }
        ((WidgetEntry)messagebuilder.instance).maxWidth_ = width;
        int width1 = config.getWidth();
        if(messagebuilder.isBuilt)
        {
            messagebuilder.copyOnWrite();
            messagebuilder.isBuilt = false;
        }
        ((WidgetEntry)messagebuilder.instance).minWidth_ = width1;
        // The entry is keyed by the widget id taken from config.
        listenablefuture1 = widgetStore.putEntry(widgetId, (WidgetEntry)messagebuilder.build());
        // TileLookupFunction turns the TileList from resetSettingDataSource into the matching
        // Shortcut or Shortcut.DEFAULT_INSTANCE.
        listenablefuture = Futures.transform(tileStore.resetSettingDataSource(), new TileLookupFunction(config), DirectExecutor.INSTANCE);
        // WidgetStoreFunction gets the lookup future itself because it reads the Shortcut with
        // Futures.getDone, which needs a finished future; combining both futures here is what lets
        // it rely on that.
        return FutureCombiner.allOf(listenablefuture, listenablefuture1).callAsync(new WidgetStoreFunction(this, listenablefuture, config), DirectExecutor.INSTANCE);
    }

    static AppWidgetInfo buildConfig(AppWidgetManager appwidgetmanager, Context context, int i, String s)
    {
        // These resource sizes are kept when the host gives no options bundle or a min width of 0.
        int j = context.getResources().getDimensionPixelSize(2131165868);
        int k = context.getResources().getDimensionPixelSize(2131165845);
        Bundle bundle = appwidgetmanager.getAppWidgetOptions(i);
        if(bundle != null && bundle.getInt("appWidgetMinWidth") > 0)
        {
            int orientation = context.getResources().getConfiguration().orientation;
            float f = context.getResources().getDisplayMetrics().density;
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Portrait takes min width and
            // max height; any other orientation takes max width and min height.
            if(orientation == 1)
            {
                j = scaleDimension(bundle, "appWidgetMinWidth", f);
                k = scaleDimension(bundle, "appWidgetMaxHeight", f);
            } else
            {
                j = scaleDimension(bundle, "appWidgetMaxWidth", f);
                k = scaleDimension(bundle, "appWidgetMinHeight", f);
            }
        }
        AppWidgetInfoBuilder builder = AppWidgetInfo.builder();
        builder.setWidgetId(i);
        builder.setShortcutId(s);
        builder.setWidth(j);
        builder.setHeight(k);
        return builder.build();
    }

    private static int scaleDimension(Bundle bundle, String s, float f)
    {
        // Option values are in dp, so multiplying by density gives pixels, and the cast truncates.
        // For example, 110 dp at density 2.625 gives 288.75, stored as 288.
        return (int)((float)bundle.getInt(s) * f);
    }
}
