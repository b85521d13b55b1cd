/*
 * Builds an AccountSource and reads the repository provider only once, at the time the source is
 * created.
 */
package unnamed;

/** Creates account sources. */
public final class AccountSources {
  private AccountSources() {}

  public static AccountSource create(AccountsController controller, Provider repository) {
    return new AccountSource(controller, repository.get());
  }
}
