package unnamed;

/** Prepares the accounts manager before an account selector reads it. */
public final class AccountsManagers {
  private AccountsManagers() {}

  /** Sign-in accounts are an outside host: there is nothing to prepare. */
  public static void prepare(AccountsManager manager) {}
}
