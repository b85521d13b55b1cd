/*
 * Shared predicate that accepts only ints ActionResult.fromCode maps, namely 0, 1 and 2.
 */
package unnamed;

final class ValidActionResultChecker implements IntPredicate {
    static final IntPredicate INSTANCE = new ValidActionResultChecker();

    private ValidActionResultChecker() {
    }

    @Override
    public final boolean isValid(int value) {
        return ActionResult.fromCode(value) != null;
    }
}
