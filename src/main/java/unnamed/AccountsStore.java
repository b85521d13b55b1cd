/*
 * Holds a DataStore and the executor used to read from it. Both are public and set once, at
 * construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The stored accounts (an AccountSet) and the executor that reads them. */
public final class AccountsStore {
  public final DataStore dataClient;
  public final Executor executor;

  public AccountsStore(DataStore dataClient, Executor executor) {
    this.dataClient = dataClient;
    this.executor = executor;
  }
}
