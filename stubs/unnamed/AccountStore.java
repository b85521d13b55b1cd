// Stand-in for the sign-in accounts host's account store (an outside host): written from its callers.
package unnamed;

/** The accounts blocks belong to; accounts are an outside host here, so there is the app's one. */
public final class AccountStore {
  /** The future of the account with the id; any other id fails with an AccountException. */
  public ListenableFuture getAccount(int accountId) {
    Account account = Account.DEFAULT_INSTANCE;
    return accountId == account.accountId
        ? Futures.immediateFuture(account)
        : Futures.immediateFailedFuture(new AccountException("No account " + accountId));
  }
}
