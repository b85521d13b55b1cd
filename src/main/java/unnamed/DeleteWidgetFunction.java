/*
 * Takes the optional widget entry, starts loading its shortcut and account in parallel, and once
 * both finish hands them to DeleteWidgetCallable to adjust the shortcut. A missing entry only logs
 * a warning with the widget id and yields an immediate null future, so the chain still succeeds.
 */
package unnamed;

import android.content.Context;
import java.util.Optional;

/**
 * Loads the {@link Shortcut} and {@link Account} of the widget entry and updates the shortcut once
 * both are loaded.
 */
public final class DeleteWidgetFunction implements ResultFunction {

  private final Context context;
  private final int widgetId;

  /** Initializes the {@link DeleteWidgetFunction}. */
  public DeleteWidgetFunction(Context context, int widgetId) {
    this.context = context;
    this.widgetId = widgetId;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final ListenableFuture apply(Object input) {
    Optional<WidgetEntry> widgetEntry = (Optional<WidgetEntry>) input;
    if (widgetEntry.isPresent()) {
      int accountId = widgetEntry.get().getAccountId();
      String shortcutId = widgetEntry.get().getShortcutId();
      ListenableFuture<Shortcut> shortcutFuture =
          WidgetLogicUtil.loadShortcut(context, accountId, shortcutId);
      ListenableFuture<Account> accountFuture =
          WidgetLogicUtil.getShortcutProvider(context)
              .getAccount(accountId);
      // allOf waits for both loads; callAsync then runs the callable through the direct executor
      // and returns the callable's future.
      return FutureCombiner.allOf(shortcutFuture, accountFuture)
          .callAsync(
              new DeleteWidgetCallable(shortcutFuture, accountFuture, context),
              DirectExecutor.INSTANCE);
    }
    WidgetLogicUtil.logger
        .atWarning()
        .withInjectedLogSite(
            "com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic",
            "lambda$deleteWidget$8",
            414,
            "ShortcutAppWidgetProviderLogic.java")
        .log("Could not obtain the widget entry from AppWidgetStore for widget id %s", widgetId);
    return Futures.immediateFuture(null);
  }
}
