/*
 * Accepts a number exactly when ModeMapper.numberOrZero maps it to anything other than zero;
 * instance holds the shared verifier.
 */
package unnamed;

public final class NonZeroValueVerifier implements IntPredicate {
  public static final IntPredicate instance = new NonZeroValueVerifier();

  private NonZeroValueVerifier() {}

  @Override
  public final boolean isValid(int input) {
    return ModeMapper.numberOrZero(input) != 0;
  }
}
