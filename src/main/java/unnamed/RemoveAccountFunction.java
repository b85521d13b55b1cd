/*
 * Transform step that takes an AccountSet, removes the entry for the account's id through a
 * builder, and returns the built set.
 */
package unnamed;

/** The stored accounts without the one at the account's id. */
final class RemoveAccountFunction implements ResultFunction {
  private final Account account;

  RemoveAccountFunction(Account account) {
    this.account = account;
  }

  @Override
  public Object apply(Object input) {
    AccountSet set = (AccountSet) input;
    MessageBuilder builder = set.toBuilder();
    ((AccountSet) builder.instance).accounts.remove(account.accountId);
    return builder.build();
  }
}
