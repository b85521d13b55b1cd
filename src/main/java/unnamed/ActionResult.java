/*
 * Enum of three result codes, 0 to 2; fromCode maps numbers back to constants, and validator
 * exposes the matching range check.
 */
package unnamed;

public enum ActionResult implements ProtoEnum {
    UNSPECIFIED(0),
    SUCCESS(1),
    FAILURE(2);

    public final int code;

    private ActionResult(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }

    /**
     * Prints the number, so SUCCESS shows as "1", not as its name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }

    /**
     * Unknown codes such as 3 or -1 return null rather than throwing.
     */
    public static ActionResult fromCode(int code) {
        switch(code) {
            case 0: {
                return ActionResult.UNSPECIFIED;
            }
            case 1: {
                return ActionResult.SUCCESS;
            }
            case 2: {
                return ActionResult.FAILURE;
            }
            default: {
                return null;
            }
        }
    }

    public static IntPredicate validator() {
        return ValidActionResultChecker.INSTANCE;
    }
}
