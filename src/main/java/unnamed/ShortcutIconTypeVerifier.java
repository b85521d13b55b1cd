package unnamed;

final class ShortcutIconTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ShortcutIconTypeVerifier();

    private ShortcutIconTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return ShortcutIconTypes.forNumber(value) != 0;
    }
}
