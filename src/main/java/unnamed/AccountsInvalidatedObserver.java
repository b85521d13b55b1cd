/*
 * Callback that, on a successful result, tells every registered AccountsObserver that the account
 * list changed by recording an already-completed future in its event sink.
 */
package unnamed;

import java.util.Set;

final class AccountsInvalidatedObserver implements ResultCallback {
    final AccountsManager manager;

    public AccountsInvalidatedObserver(AccountsManager accountsManager) {
        manager = accountsManager;
    }

    @Override // unnamed.ResultCallback
    public final void onFailure(Throwable th) {
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(Object obj) {
        // The observer set is read from the provider on each success, so observers added later are
        // still reached.
        for (AccountsObserver accountsObserver : (Set<AccountsObserver>) ((SetProvider) manager.observersProvider).get()) {
            EventSink eventSink = accountsObserver.sink;
            ListenableFuture nullFuture = Futures.immediateFuture(null);
            eventSink.record(nullFuture, "com.google.apps.tiktok.account.data.AllAccounts");
            // Only failures of the recorded future are logged; it is already complete, so this
            // handles an unexpected failed outcome.
            FutureLogs.logFailures(nullFuture, "AvailableAccountsInvalidatedObserver failed");
        }
    }
}
