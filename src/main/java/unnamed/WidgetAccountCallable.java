package unnamed;

import android.content.Context;
import java.util.Optional;

/**
 * {@link AsyncCallable} that launches the playback activity for the {@link Shortcut} assigned to
 * the widget with id {@code widgetId} once the {@link WidgetProto} and {@link Account} are loaded.
 */
public final class WidgetAccountCallable implements AsyncCallable<Void> {

    private final ListenableFuture<Optional<WidgetEntry>> widgetFuture;
    private final ListenableFuture<Account> accountFuture;
    private final Context context;
    private final int widgetId;

    /** Initializes the {@link WidgetAccountCallable}. */
    public WidgetAccountCallable(
            ListenableFuture<Optional<WidgetEntry>> widgetFuture,
            ListenableFuture<Account> accountFuture,
            Context context,
            int widgetId) {
        this.widgetFuture = widgetFuture;
        this.accountFuture = accountFuture;
        this.context = context;
        this.widgetId = widgetId;
    }

    /**
     * Launches the playback activity for the {@link Shortcut} assigned to the widget, or returns a
     * failed future when the widget entry or the {@link Account} is missing.
     */
    @Override
    public final ListenableFuture call() throws Exception {
        // Both futures are meant to be complete when this runs; a missing entry or a null account
        // takes the alert path below.
        Optional<WidgetEntry> entry = Futures.getDone(widgetFuture);
        Account account = Futures.getDone(accountFuture);
        // A missing widget entry is also reported as ACCOUNT_NOT_FOUND, with feature event status
        // 2.
        if (!entry.isPresent() || account == null) {
            WidgetLogicUtil.refresh(context);
            Alerts.show(context, AlertType.ACCOUNT_NOT_FOUND);
            WidgetLogicUtil.getActionBlocksLogger(context).logBlockResult(widgetId,
                    /* shortcutId= */ null,
                    2,
                    /* retry= */ false,
                    /* errorMessage= */ "Unable to retrieve Google account for widget.");
            return Futures.immediateFailedFuture(new IllegalArgumentException(
                    "Could not find valid account for widget " + widgetId));
        }

        String shortcutId = entry.get().getShortcutId();

        // Settings are per account, so the shortcut id is resolved within the widget's own
        // account.
        SettingDataSourceProvider shortcutsSettings =
                WidgetLogicUtil.getAppComponent(context).getSettingDataSource();

        // A null shortcut makes LaunchPlaybackFunction alert and throw instead of launching.
        return Futures.transform(
                shortcutsSettings.getSettingByKey(shortcutId),
                new LaunchPlaybackFunction(context, widgetId),
                DirectExecutor.INSTANCE);
    }
}
