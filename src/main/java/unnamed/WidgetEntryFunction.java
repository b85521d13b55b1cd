package unnamed;

import android.content.Context;

/**
 * Loads the {@link Optional WidgetProto} for the given {@code widgetId}.
 */
public final class WidgetEntryFunction implements AsyncFunction<Void, Optional<WidgetProto>> {

    private final Context context;
    private final int widgetId;

    public WidgetEntryFunction(Context context,
                               int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    @Override
    public final ListenableFuture<Optional<WidgetProto>> apply(Void unused) {
        return WidgetLogicUtil.loadWidget(context, widgetId);
    }
}
