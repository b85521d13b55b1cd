/*
 * Shared stateless verifier that accepts a value only when ViewBinder.flags of it is nonzero.
 */
package unnamed;

final class NonZeroIntPredicate implements ValueVerifier {
  static final ValueVerifier INSTANCE = new NonZeroIntPredicate();

  private NonZeroIntPredicate() {
  }

  @Override
  public final boolean isValid(int value) {
    int flags = ViewBinder.flags(value);
    return flags != 0;
  }
}
