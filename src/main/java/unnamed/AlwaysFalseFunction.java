/*
 * Singleton ResultFunction that ignores its input and always yields Boolean false.
 */
package unnamed;

public final class AlwaysFalseFunction implements ResultFunction {
    public static final ResultFunction INSTANCE = new AlwaysFalseFunction();

    private AlwaysFalseFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        // A non-null input that is not a Void throws ClassCastException here.
        Void voidR = (Void) obj;
        return Boolean.valueOf(false);
    }
}
