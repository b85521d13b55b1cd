/*
 * Scans an AccountSet in iteration order and returns the first account whose type and name both
 * equal the given ones.
 */
package unnamed;

/** The first stored account of the given type and name, or null. */
final class FindAccountFunction implements ResultFunction {
  private final String type;
  private final String name;

  FindAccountFunction(String type, String name) {
    this.type = type;
    this.name = name;
  }

  @Override
  public Object apply(Object input) {
    for (AccountProto account : (AccountSet) input) {
      if (account.accountType.equals(type) && account.accountName.equals(name)) {
        return account;
      }
    }
    // Reached on an empty set or when no account matches.
    return null;
  }
}
