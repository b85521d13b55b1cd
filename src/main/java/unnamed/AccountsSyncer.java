/*
 * Async step that takes a list of AccountSets, checks that each set's entries share one owner id,
 * merges them into a single AccountSet and starts a traced sync through the controller's
 * AccountsService. The sync is a three-stage future chain: a data-store update that records a
 * result in a shared reference, a mapping on the service executor and a final cleanup step.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class AccountsSyncer implements AsyncFunction {
    private final AccountsManager manager;

    public AccountsSyncer(AccountsManager accountsManager) {
        manager = accountsManager;
    }

    @Override // unnamed.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        String str;
        AccountsManager accountsManager = this.manager;
        AccountSetBuilder builder = AccountSet.builder();
        Iterator it = ((List) obj).iterator();
        while (true) {
            // The owner id resets for every AccountSet, so the same-owner check applies within one
            // set and not across sets.
            str = null;
            if (!it.hasNext()) {
                break;
            }
            AccountSet accountSet = (AccountSet) it.next();
            Iterator it2 = accountSet.iterator();
            while (it2.hasNext()) {
                AccountProto accountProto = (AccountProto) it2.next();
                // For a set whose entries have owners "a", "a", "b", the first entry passes
                // because str is null, the second matches, and the third fails the check.
                Preconditions2.checkState(str == null || str.equals(accountProto.ownerId));
                str = accountProto.ownerId;
            }
            builder.add(accountSet);
        }
        AccountsController accountsController = accountsManager.controller;
        AccountSet build = builder.build();
        // The same framework-role check the controller constructor performs is repeated here
        // before the service is used.
        Preconditions2.checkRole(CallerRole.I_AM_THE_FRAMEWORK);
        AccountsService accountsService = accountsController.service;
        TraceHandle beginSection = Tracer.beginSection("Sync Accounts");
        TracingFuture tracingFuture3;
        try {
            // SyncTask writes into this reference during the update and SyncResultFunction reads
            // it afterward, so the two share state only through it.
            AtomicReference reference = new AtomicReference();
            TracingFuture tracingFuture = new TracingFuture(AsyncTransforms.transform(accountsService.dataClient.updateData(new SyncTask(new SyncRequest(build), reference), accountsService.executor), new SyncResultFunction(reference), DirectExecutor.INSTANCE));
            TracingFuture tracingFuture2 = new TracingFuture(Futures.transform(tracingFuture.delegate, new SyncResultMapper(accountsService), accountsService.executor));
            tracingFuture3 = new TracingFuture(Futures.transform(tracingFuture2.delegate, SyncResultCleaner.INSTANCE, DirectExecutor.INSTANCE));
            // The section is attached to the final future, so it covers the whole asynchronous
            // chain and not only the synchronous setup.
            beginSection.attach(tracingFuture3);
        } catch (Throwable e) {
            // If building the chain throws, the section is still closed, and any error from
            // closing is added as suppressed to the original exception.
            if (beginSection != null) {
                try {
                    beginSection.close();
                } catch (Throwable e2) {
                    ThrowableUtil.addSuppressed(e, e2);
                }
            }
            throw e;
        }
        if (beginSection != null) {
            beginSection.close();
        }
        return tracingFuture3;
    }
}
