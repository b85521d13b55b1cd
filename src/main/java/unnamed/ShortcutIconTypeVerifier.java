/*
 * Accepts a value only when ModeMapper.numberOrZero maps it to something other than zero.
 */
package unnamed;

final class ShortcutIconTypeVerifier implements IntPredicate {
    static final IntPredicate INSTANCE = new ShortcutIconTypeVerifier();

    private ShortcutIconTypeVerifier() {
    }

    @Override
    public final boolean isValid(int value) {
        return ModeMapper.numberOrZero(value) != 0;
    }
}
