/*
 * Copies the entry at the account's id through a builder and stamps it with the current wall-clock
 * time. Then rebuilds the set through its own builder with that position replaced by the stamped
 * entry.
 */
package unnamed;

/** The stored accounts with the one at the account's id stamped with the time of this update. */
final class UpdateAccountFunction implements ResultFunction {
  private final Account account;

  UpdateAccountFunction(Account account) {
    this.account = account;
  }

  @Override
  public Object apply(Object input) {
    AccountSet set = (AccountSet) input;
    MessageBuilder entry = set.accounts.get(account.accountId).toBuilder();
    ((AccountProto) entry.instance).lastUpdatedMillis = System.currentTimeMillis();
    MessageBuilder builder = set.toBuilder();
    ((AccountSet) builder.instance).accounts.set(account.accountId, (AccountProto) entry.build());
    return builder.build();
  }
}
