/*
 * Callable run by the manager's sequencer: for a non-empty account set it builds one AccountProto
 * per account, waits on all of them, syncs them through AccountsSyncer and then refreshes the
 * timestamp through AccountsRefresher. An empty set skips syncing and only updates the timestamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

final class AccountsUpdateTask implements AsyncCallable {
    private final AccountsManager manager;
    private final Set accounts;

    public AccountsUpdateTask(AccountsManager accountsManager, Set set) {
        manager = accountsManager;
        accounts = set;
    }

    @Override // unnamed.AsyncCallable
    public final ListenableFuture call() {
        AccountsManager accountsManager = manager;
        Set<Account> set = accounts;
        // With no accounts there is nothing to sync, but the timestamp is still written so the
        // state records that a refresh ran.
        if (set.isEmpty()) {
            return accountsManager.updateTimestamp();
        }
        ArrayList arrayList = new ArrayList(set.size());
        // Each account id yields one pseudonymous entry; the id itself is not read.
        for (Account accountId : set) {
            MessageBuilder builder = AccountProto.DEFAULT_INSTANCE.newBuilder();
            // A builder that has already built must copy its instance before mutation so the built
            // message is left unchanged.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            AccountProto accountProto = (AccountProto) builder.instance;
            // Each string field sets its presence bit: 64, then 1, 2 and 4, so starting from 0 the
            // final bit field is 71.
            accountProto.bitField |= 64;
            accountProto.ownerId = "pseudonymous";
            int i = accountProto.bitField | 1;
            accountProto.bitField = i;
            accountProto.accountType = "pseudonymous";
            int i2 = i | 2;
            accountProto.bitField = i2;
            accountProto.accountName = "";
            accountProto.bitField = i2 | 4;
            accountProto.displayName = "";
            AccountSet of = AccountSet.of((AccountProto) builder.build());
            // Each entry is already complete, so allAsList finishes as soon as the loop ends.
            arrayList.add(Futures.immediateFuture(of));
        }
        // The combined future is made non-cancellation-propagating, so cancelling the returned
        // chain does not cancel the list future.
        return AsyncTransforms.transform(AsyncTransforms.transform(FutureWrappers.nonCancellationPropagating(Futures.allAsList(arrayList)), new AccountsSyncer(accountsManager), DirectExecutor.INSTANCE), new AccountsRefresher(accountsManager), DirectExecutor.INSTANCE);
    }
}
