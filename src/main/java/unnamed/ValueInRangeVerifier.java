/*
 * Accepts exactly the numbers 0 through 3 and rejects all others, such as -1 or 4; instance holds
 * the shared verifier.
 */
package unnamed;

public final class ValueInRangeVerifier implements IntPredicate {
  public static final IntPredicate instance = new ValueInRangeVerifier();

  private ValueInRangeVerifier() {}

  @Override
  public final boolean isValid(int input) {
    return input == 0
        || input == 1
        || input == 2
        || input == 3;
  }
}
