/*
 * Contract for something that can start fetching accounts and report whether a sync is under way.
 */
package unnamed;

public interface AccountsSource {
    ListenableFuture fetchAccounts();

    boolean isSyncing();
}
