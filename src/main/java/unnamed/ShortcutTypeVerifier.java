/*
 * Accepts only the integers 0 through 3; for example, 3 passes while 4 and -1 fail.
 */
package unnamed;

final class ShortcutTypeVerifier implements IntPredicate {
    static final IntPredicate INSTANCE = new ShortcutTypeVerifier();

    private ShortcutTypeVerifier() {
    }

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
