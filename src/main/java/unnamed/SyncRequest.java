/*
 * Immutable holder for the AccountSet that a sync should leave stored.
 */
package unnamed;

/** The accounts a sync stores. */
final class SyncRequest {
  final AccountSet accounts;

  SyncRequest(AccountSet accounts) {
    this.accounts = accounts;
  }
}
