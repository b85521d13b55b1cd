package unnamed;

public final class AccountsController {
  public final AccountsStore store;
  public final AccountsService service;

  public AccountsController(AccountsStore accountsStore, AccountsService accountsService) {
    Preconditions2.checkRole(CallerRole.I_AM_THE_FRAMEWORK);
    store = accountsStore;
    service = accountsService;
  }

  public final ListenableFuture getAccount(Account account) {
    AccountsService accountsService = service;
    return AsyncTransforms.transform(accountsService.dataClient.fetch(), Adapters.adapt(new GetAccountTask(accountsService, account)), Executors.INSTANCE);
  }

  public final ListenableFuture findAccount(String str, String str2) {
    AccountsStore accountsStore = store;
    return AsyncTransforms.transform(accountsStore.dataClient.fetch(), new FindAccountFunction(str, str2), accountsStore.executor);
  }

  public final ListenableFuture removeAccount(Account account) {
    DataClient dataClient = store.dataClient;
    return AsyncTransforms.transform(dataClient.fetch(), new RemoveAccountFunction(account), Executors.INSTANCE);
  }

  public final ListenableFuture getAllAccounts() {
    AccountsStore accountsStore = store;
    return AsyncTransforms.transform(accountsStore.dataClient.fetch(), ListAccountsFunction.INSTANCE, accountsStore.executor);
  }

  public final ListenableFuture updateAccount(Account account) {
    DataClient dataClient = store.dataClient;
    return AsyncTransforms.transform(dataClient.fetch(), new UpdateAccountFunction(account), Executors.INSTANCE);
  }
}
