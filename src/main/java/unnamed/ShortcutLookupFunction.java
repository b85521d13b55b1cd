/*
 * Maps the optional widget entry to a future of its account. When the entry is missing, it
 * refreshes widgets, shows the shortcut-not-found alert and logs a failed block result for the
 * widget id. It then returns a failed future instead of throwing.
 */
package unnamed;

import android.content.Context;
import java.util.Optional;

/**
 * Loads the {@link Account} of the {@link Optional} {@link WidgetProto}, or fails when the widget
 * entry is missing.
 */
public final class ShortcutLookupFunction implements ResultFunction {

    private final AccountStore accountStore;
    private final int widgetId;
    private final Context context;

    /** Initializes the {@link ShortcutLookupFunction} */
    public ShortcutLookupFunction(AccountStore accountStore, Context context, int widgetId) {
        this.accountStore = accountStore;
        this.context = context;
        this.widgetId = widgetId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture<Account> apply(Object input) {
        Optional<WidgetEntry> widgetEntry = (Optional<WidgetEntry>) input;
        ListenableFuture<Account> result;
        if (widgetEntry.isPresent()) {
            // Looks the account up by the entry's account id; any failure from the store passes
            // through unchanged.
            result = accountStore.getAccount(widgetEntry.get().getAccountId());
        } else {
            WidgetLogicUtil.refresh(context);
            Alerts.show(context, AlertType.SHORTCUT_NOT_FOUND);
            WidgetLogicUtil.getActionBlocksLogger(context).logBlockResult(widgetId,
                    /* shortcutId= */ null,
                    2,
                    /* retry= */ false,
                    /* errorMessage= */ "Unable to find widget.");
            // Returning a failed future rather than throwing lets the caller's chain fail through
            // its normal failure path.
            result = Futures.immediateFailedFuture(
                    new IllegalArgumentException("Could not find widget " + widgetId));
        }
        return result;
    }
}
