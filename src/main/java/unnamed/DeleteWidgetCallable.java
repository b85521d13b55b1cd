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
  public final ListenableFuture<Void> call() {
    Shortcut shortcut = Futures.getUnchecked(shortcutFuture);
    Account account = Futures.getUnchecked(accountFuture);
    // A default-instance shortcut counts as not found, and nothing is saved.
    if (!Objects.equal(shortcut, Shortcut.getDefaultInstance())) {
      Shortcut.Builder updatedShortcutBuilder = shortcut.toBuilder();
      ShortcutDimensions.Builder dimensions = updatedShortcutBuilder.getDimensions().toBuilder();
      // A stored width of 3 is saved as 2; an unset width is saved as 0.
      int width = dimensions.hasWidth() ? dimensions.getWidth() - 1 : 0;
      dimensions.setWidth(width);
      updatedShortcutBuilder.setDimensions(dimensions.build());
      // The update goes to the settings of the account loaded with the shortcut.
      return AppEntryPoints.get(context, ShortcutSettingsProvider.class, account)
          .getShortcutSettings()
          .updateShortcut(updatedShortcutBuilder.build());
    }
    return Futures.immediateFuture(null);
  }
}
