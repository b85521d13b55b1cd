/*
 * Accepts a number exactly when CodedValue.forNumber maps it to a non-null value; one shared
 * instance exists.
 */
package unnamed;

final class NonNullLookupPredicate implements IntPredicate {
  static final IntPredicate instance = new NonNullLookupPredicate();

  private NonNullLookupPredicate() {}

  @Override
  public final boolean isValid(int input) {
    return CodedValue.forNumber(input) != null;
  }
}
