/*
 * A lite message that holds a list of accounts. Sets are made through AccountSetBuilder, which
 * drops duplicates and keeps the order in which accounts were first added. Because iterating a set
 * walks that list, a builder can merge one set into another by adding it.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The accounts kept by the accounts store, each once, in the order they were added. */
public final class AccountSet extends GeneratedMessageLite implements MessageLiteOrBuilder, Iterable<AccountProto> {
  public static final AccountSet DEFAULT_INSTANCE = new AccountSet();
  /**
   * Starts as the immutable empty list, so the default instance iterates over nothing.
   */
  public List<AccountProto> accounts = Collections.emptyList();

  private AccountSet() {}

  public static AccountSetBuilder builder() {
    return new AccountSetBuilder();
  }

  /**
   * A set holding just the given account, built through the same duplicate-dropping builder.
   */
  public static AccountSet of(AccountProto account) {
    return builder().add(account).build();
  }

  @Override
  public Iterator<AccountProto> iterator() {
    return accounts.iterator();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new AccountSet();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
