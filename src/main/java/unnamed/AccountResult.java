/*
 * An immutable wrapper that hands a single Account to AccountCallback.onAccountLoaded.
 */
package unnamed;

/** The account an AccountCallback is handed. */
public final class AccountResult {
  private final Account account;

  public AccountResult(Account account) {
    this.account = account;
  }

  public Account getAccount() {
    return account;
  }
}
