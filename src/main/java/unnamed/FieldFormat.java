package unnamed;

final class FieldFormat implements fxx {
    private FieldFormat() {
    }

    @Override
    public final boolean a(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }

    static final fxx INSTANCE = new FieldFormat();
}
