/*
 * Builds an AccountsManager from seven providers, resolving most of them on each get call while
 * handing over the account-set and observer providers unresolved so the manager can read them
 * later.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AccountsManagerFactory implements Factory {
    private final Provider accountSetProvider;
    private final Provider accountProvider;
    private final Provider selectedAccountProvider;
    private final Provider controllerProvider;
    private final Provider dataClientProvider;
    private final Provider observersProvider;
    private final Provider executorProvider;

    public AccountsManagerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.accountSetProvider = provider;
        this.accountProvider = provider2;
        this.selectedAccountProvider = provider3;
        this.controllerProvider = provider4;
        this.dataClientProvider = provider5;
        this.observersProvider = provider6;
        this.executorProvider = provider7;
    }

    @Override
    public final Object get() {
        Provider provider = this.accountSetProvider;
        // These providers are read through ApplicationHolder's value field, not get, so the casts
        // fail if other Provider kinds are supplied.
        Optional optional = (Optional) ((ApplicationHolder) this.accountProvider).value;
        Optional optional2 = (Optional) ((ApplicationHolder) this.selectedAccountProvider).value;
        AccountsController accountsController = (AccountsController) this.controllerProvider.get();
        DataClient dataClient = (DataClient) this.dataClientProvider.get();
        Provider provider2 = this.observersProvider;
        // Runs just before the manager is constructed, so get is meant to be called on the main
        // thread.
        ThreadChecks.assertMainThread();
        // Arguments follow the constructor order: the account-set provider, the selected-account
        // Optional, the controller, the data client, the observers provider, then an executor
        // resolved now.
        return new AccountsManager(provider, optional2, accountsController, dataClient, provider2, (Executor) this.executorProvider.get());
    }
}
