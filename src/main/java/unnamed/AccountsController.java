/*
 * Front end for account data: lookups read the DataStore's current data and transform it, and
 * writes go through updateData with functions that remove or update one account.
 */
package unnamed;

public final class AccountsController {
  public final AccountsStore store;
  public final AccountsService service;

  public AccountsController(AccountsStore accountsStore, AccountsService accountsService) {
    // Construction is allowed only for callers declaring the framework role, checked before any
    // field is set.
    Preconditions2.checkRole(CallerRole.I_AM_THE_FRAMEWORK);
    store = accountsStore;
    service = accountsService;
  }

  public final ListenableFuture getAccount(Account account) {
    AccountsService accountsService = service;
    // The transform runs on DirectExecutor, that is, on whichever thread completes the data
    // future, while findAccount and getAllAccounts use the store's executor.
    return Futures.transform(accountsService.dataClient.getData(), new GetAccountTask(accountsService, account), DirectExecutor.INSTANCE);
  }

  public final ListenableFuture findAccount(String str, String str2) {
    AccountsStore accountsStore = store;
    return Futures.transform(accountsStore.dataClient.getData(), new FindAccountFunction(str, str2), accountsStore.executor);
  }

  public final ListenableFuture removeAccount(Account account) {
    DataStore dataClient = store.dataClient;
    // updateData applies RemoveAccountFunction to the stored data and returns a future of the
    // write's outcome.
    return dataClient.updateData(new RemoveAccountFunction(account), DirectExecutor.INSTANCE);
  }

  public final ListenableFuture getAllAccounts() {
    AccountsStore accountsStore = store;
    return Futures.transform(accountsStore.dataClient.getData(), ListAccountsFunction.INSTANCE, accountsStore.executor);
  }

  public final ListenableFuture updateAccount(Account account) {
    DataStore dataClient = store.dataClient;
    return dataClient.updateData(new UpdateAccountFunction(account), DirectExecutor.INSTANCE);
  }
}
