/*
 * Accepts only the numbers 0 to 3, so 4 or -1 fail; Account's message info uses its shared
 * INSTANCE.
 */
package unnamed;

final class FieldFormat implements IntPredicate {
    private FieldFormat() {
    }

    @Override
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }

    static final IntPredicate INSTANCE = new FieldFormat();
}
