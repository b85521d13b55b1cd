package unnamed;

final class ValidActionResultChecker implements IntPredicate {
    static final IntPredicate INSTANCE = new ValidActionResultChecker();

    private ValidActionResultChecker() {
    }

    @Override
    public final boolean accepts(int value) {
        return ActionResult.fromCode(value) != null;
    }
}
