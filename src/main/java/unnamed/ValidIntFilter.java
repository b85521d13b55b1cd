package unnamed;

final class ValidIntFilter implements fxx {
    static final fxx INSTANCE = new ValidIntFilter();

    private ValidIntFilter() {}

    @Override
    public final boolean a(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
