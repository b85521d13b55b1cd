/*
 * Pairs a DataStore with the executor its work runs on. Both are public and fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Syncs the accounts into their store (an AccountSet) on its executor. */
public final class AccountsService {
  public final DataStore dataClient;
  public final Executor executor;

  public AccountsService(DataStore dataClient, Executor executor) {
    this.dataClient = dataClient;
    this.executor = executor;
  }
}
