/*
 * A broadcast receiver whose WidgetHandler comes from the object the base class resolves for
 * WidgetHandlerProvider.
 */
package com.google.android.apps.accessibility.maui.actionblocks.widget;

import unnamed.ComponentReceiver;
import unnamed.WidgetHandler;
import unnamed.WidgetHandlerProvider;

public final class WidgetPinnedReceiver_Receiver extends ComponentReceiver {
    public WidgetPinnedReceiver_Receiver() {
        super(WidgetHandlerProvider.class, true);
    }

    @Override
    protected final WidgetHandler handlerFor(final Object widgetHandlerProvider) {
        // The supplied object must be a WidgetHandlerProvider; any other type throws
        // ClassCastException.
        return ((WidgetHandlerProvider) widgetHandlerProvider).getHandler();
    }
}
