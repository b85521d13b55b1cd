/*
 * Looks up one account by using its accountId as an index into the AccountSet input; an id at or
 * past the end of the list gives null instead of an exception.
 */
package unnamed;

/** The stored account at the account's id (its place in the store), or null. */
final class GetAccountTask implements ResultFunction {
  private final Account account;

  GetAccountTask(AccountsService service, Account account) {
    this.account = account;
  }

  @Override
  public Object apply(Object input) {
    AccountSet set = (AccountSet) input;
    return account.accountId < set.accounts.size() ? set.accounts.get(account.accountId) : null;
  }
}
