/*
 * Adds accounts to one ordered set. build returns that same set, so accounts added after build
 * still change it.
 */
package unnamed;

import java.util.Set;

/** Collects the accounts of an OptionalListener. */
public final class OptionalListenerBuilder {
  private final OptionalListener accounts = new OptionalListener();

  public void addAll(Set set) {
    accounts.addAll(set);
  }

  public void setAccount(Account account) {
    accounts.add(account);
  }

  public OptionalListener build() {
    return accounts;
  }
}
