/*
 * Collects accounts in a LinkedHashSet, so equal accounts collapse into one and the insertion
 * order is kept. It then copies them into a new AccountSet message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Collects accounts for an AccountSet; an account equal to one already added is kept once. */
public final class AccountSetBuilder {
  private final Set<AccountProto> accounts = new LinkedHashSet<>();

  public AccountSetBuilder add(AccountProto account) {
    accounts.add(account);
    return this;
  }

  public AccountSetBuilder add(AccountSet set) {
    for (AccountProto account : set) {
      accounts.add(account);
    }
    return this;
  }

  public AccountSet build() {
    // Each build copies the accounts into a fresh list, so adding more later leaves sets that were
    // already built unchanged.
    MessageBuilder builder = AccountSet.DEFAULT_INSTANCE.newBuilder();
    ((AccountSet) builder.instance).accounts = ProtoList.copyOf(new ArrayList<>(accounts));
    return (AccountSet) builder.build();
  }
}
