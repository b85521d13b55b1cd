/*
 * Runs once both the shortcut and account futures are done and writes back the shortcut with its
 * stored width lowered by one.
 */
package unnamed;

import android.content.Context;

/**
 * Decrements the width stored in the dimensions of the {@link Shortcut} in
 * {@code shortcutFuture} and saves the updated shortcut.
 */
final class DeleteWidgetCallable implements AsyncCallable<Void> {

  private final ListenableFuture<Shortcut> shortcutFuture;
  private final ListenableFuture<Account> accountFuture;
  private final Context context;

  /** Initializes the {@link DeleteWidgetCallable}. */
  public DeleteWidgetCallable(
      ListenableFuture<Shortcut> shortcutFuture,
      ListenableFuture<Account> accountFuture,
      Context context) {
    this.shortcutFuture = shortcutFuture;
    this.accountFuture = accountFuture;

    this.context = context;
  }

  @Override
  public final ListenableFuture call() throws Exception {
    // getDone requires completed futures; DeleteWidgetFunction only schedules this callable
    // through allOf over both of them.
    Shortcut shortcut = Futures.getDone(shortcutFuture);
    Account account = Futures.getDone(accountFuture);
    // A null or default shortcut means there is nothing to update, so an immediate null future is
    // returned.
    if (shortcut != null && !shortcut.equals(Shortcut.DEFAULT_INSTANCE)) {
      MessageBuilder updatedShortcutBuilder = shortcut.toBuilder();
      Shortcut updated = (Shortcut) updatedShortcutBuilder.instance;
      ShortcutDimensions stored = updated.dimensions == null ? ShortcutDimensions.DEFAULT_INSTANCE : updated.dimensions;
      MessageBuilder dimensions = stored.toBuilder();
      // The width is decremented only when its presence bit is set: a stored 3 becomes 2, while an
      // unset width becomes 0, not -1.
      int width = (stored.bitField & 1) != 0 ? stored.width - 1 : 0;
      ((ShortcutDimensions) dimensions.instance).width = width;
      ((ShortcutDimensions) dimensions.instance).bitField |= 1;
      updated.dimensions = (ShortcutDimensions) dimensions.build();
      updated.bitField |= 0x80;
      // Callers wait on the future that getSetting returns for the rebuilt shortcut.
      return WidgetLogicUtil.getAppComponent(context).getSettingDataSource()
          .getSetting((Shortcut) updatedShortcutBuilder.build());
    }
    return Futures.immediateFuture(null);
  }
}
