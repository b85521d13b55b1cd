package unnamed;

/**
 * Singleton that ignores its Void input and always yields false.
 */
public final class AlwaysFalseFunction implements ffo {
    public static final ffo INSTANCE = new AlwaysFalseFunction();

    private AlwaysFalseFunction() {
    }

    @Override
    public final Object a(Object obj) {
        Void voidR = (Void) obj;
        return Boolean.valueOf(false);
    }
}
