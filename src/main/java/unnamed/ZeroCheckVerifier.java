/*
 * IntPredicate that accepts a code when mapCode gives a non-zero value, which holds for exactly 0,
 * 1 and 2.
 */
package unnamed;

public final class ZeroCheckVerifier implements IntPredicate {
    public static final IntPredicate INSTANCE = new ZeroCheckVerifier();

    private ZeroCheckVerifier() {
    }

    @Override // unnamed.IntPredicate
    public final boolean isValid(int i) {
        // For example, 1 maps to 2 and is valid, while 5 maps to 0 and is rejected.
        return Preconditions.mapCode(i) != 0;
    }
}
