/*
 * Accepts only the ints 0, 1 and 2; ShortcutSetting passes this shared instance into its message
 * info.
 */
package unnamed;

final class ValidIntFilter implements IntPredicate {
    static final IntPredicate INSTANCE = new ValidIntFilter();

    private ValidIntFilter() {}

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
