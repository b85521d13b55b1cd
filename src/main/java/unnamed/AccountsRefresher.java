/*
 * Async step that ignores its input and continues a chain by writing a fresh sync timestamp
 * through the manager.
 */
package unnamed;

final class AccountsRefresher implements AsyncFunction {
    private final AccountsManager manager;

    public AccountsRefresher(AccountsManager accountsManager) {
        manager = accountsManager;
    }

    @Override // unnamed.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        AccountsManager accountsManager = manager;
        // The incoming value is dropped; the chain's result becomes the future from the timestamp
        // update.
        return accountsManager.updateTimestamp();
    }
}
