// Stand-in for the sign-in accounts host's manager helper (an outside host): written from its callers.
package unnamed;

/** Prepares the accounts manager before an account selector reads it. */
public final class AccountsManagers {
  private AccountsManagers() {}

  /** Sign-in accounts are an outside host: there is nothing to prepare. */
  public static void prepare(AccountsManager manager) {}
}
