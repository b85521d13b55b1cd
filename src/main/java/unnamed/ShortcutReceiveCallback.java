/*
 * Reports the outcome of the widget broadcast work: success needs no action, while failure logs a
 * warning with the cause and records a failed block result for the widget.
 */
package unnamed;

import android.content.Context;

/**
 * Handles the result of the widget broadcast handling in {@link WidgetLogicUtil}.
 */
public final class ShortcutReceiveCallback implements FutureCallback<Void> {

    final Context context;

    final int widgetId;

    /** Initializes the {@link ShortcutReceiveCallback}. */
    public ShortcutReceiveCallback(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    @Override
    public final void onSuccess(Void aVoid) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        WidgetLogicUtil.logger
                .atWarning()
                .withCause(throwable)
                .withInjectedLogSite(
                        "com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic$1",
                        "onFailure",
                        71,
                        "ShortcutAppWidgetProviderLogic.java")
                .log("ShortcutAppWidgetProviderLogic.onReceive failed");
        // Only account failures also refresh widgets, show the account-not-found alert and put the
        // widget into status 3.
        if (throwable instanceof AccountException) {
            WidgetLogicUtil.refresh(context);
            Alerts.show(context, AlertType.ACCOUNT_NOT_FOUND);
            WidgetLogicUtil.getWidgetSettings(context).showStatus(widgetId, /* state= */ 3);
        }

        // Runs for every failure, whether or not it came from the account.
        WidgetLogicUtil.getActionBlocksLogger(context).logBlockResult(widgetId,
                /* shortcutId= */ null,
                2,
                /* retry= */ false,
                /* errorMessage= */ "Unable to launch Google Assistant Playback Activity.");
    }
}
