/*
 * Ignores its input and returns the future from WidgetLogicUtil.loadWidget for the stored widget
 * id, so a chain can start the widget lookup after any earlier step.
 */
package unnamed;

import android.content.Context;

/**
 * Loads the {@link Optional WidgetProto} for the given {@code widgetId}.
 */
public final class WidgetEntryFunction implements ResultFunction {

    private final Context context;
    private final int widgetId;

    public WidgetEntryFunction(Context context,
                               int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    @Override
    public final ListenableFuture apply(Object unused) {
        return WidgetLogicUtil.loadWidget(context, widgetId);
    }
}
