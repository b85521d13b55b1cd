/*
 * Coordinates account refreshes. fetchAccounts gathers the current account set plus an optional
 * account and queues an AccountsUpdateTask on a Sequencer. updateTimestamp writes the current time
 * into the stored AccountSyncState. The controller, data client, observers provider and executor
 * are exposed for the tasks that this class creates.
 */
package unnamed;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AccountsManager {
    /**
     * The sequencer runs submitted tasks one after another, so overlapping fetchAccounts calls do
     * not sync in parallel.
     */
    private final Sequencer sequencer = Sequencer.create();
    private final Provider accountsProvider;
    private final Optional optionalAccountProvider;
    public final AccountsController controller;
    public final DataStore dataClient;
    public final Provider observersProvider;
    public final Executor executor;

    public AccountsManager(Provider provider, Optional optional, AccountsController accountsController, DataStore dataClient, Provider provider2, Executor executor) {
        this.accountsProvider = provider;
        this.optionalAccountProvider = optional;
        this.controller = accountsController;
        this.dataClient = dataClient;
        this.observersProvider = provider2;
        this.executor = executor;
    }

    final ListenableFuture fetchAccounts() {
        // The set is read at call time, not at construction, so each fetch sees the provider's
        // latest accounts.
        Set set = ((SetProviders) this.accountsProvider).get();
        Optional optional = this.optionalAccountProvider;
        OptionalListenerBuilder builder = OptionalListener.builder();
        builder.addAll(set);
        // The optional account is added only when present; an empty Optional leaves the built set
        // holding just the provider's accounts.
        if (optional.isPresent()) {
            builder.setAccount((Account) optional.get());
        }
        OptionalListener build = builder.build();
        // The task starts only after any earlier submitted task has finished, and the returned
        // future completes when this task's own chain completes.
        return this.sequencer.submitAsync(new AccountsUpdateTask(this, build), DirectExecutor.INSTANCE);
    }

    public final ListenableFuture updateTimestamp() {
        // SyncTimestampUpdater runs inside updateData on the stored state, so the timestamp write
        // is a read-modify-write step handled by the data store.
        return this.dataClient.updateData(new SyncTimestampUpdater(), DirectExecutor.INSTANCE);
    }
}
