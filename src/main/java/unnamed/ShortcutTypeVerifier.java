package unnamed;

final class ShortcutTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ShortcutTypeVerifier();

    private ShortcutTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
