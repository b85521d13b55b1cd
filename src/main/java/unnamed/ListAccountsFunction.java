/*
 * Has a shared stateless instance that maps an AccountSet input to its accounts list, which it
 * returns itself without copying.
 */
package unnamed;

/** The stored accounts, as a list. */
final class ListAccountsFunction implements ResultFunction {
  static final ListAccountsFunction INSTANCE = new ListAccountsFunction();

  @Override
  public Object apply(Object input) {
    return ((AccountSet) input).accounts;
  }
}
