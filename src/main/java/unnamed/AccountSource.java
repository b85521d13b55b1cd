/*
 * Pairs an accounts controller with a repository object, both fixed at construction. The
 * constructor is package-private, so sources are made through AccountSources.
 */
package unnamed;

/** The accounts a selector lists: from its controller and repository. */
public final class AccountSource {
  public final AccountsController controller;
  public final Object repository;

  AccountSource(AccountsController controller, Object repository) {
    this.controller = controller;
    this.repository = repository;
  }
}
