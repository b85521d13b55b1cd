/*
 * Defines a dimensions message holding an int width and height on top of GeneratedMessageLite. The
 * default instance is registered at class load. dynamicMethod maps a 1-based method number to the
 * memo byte, null, the field table, a new instance, a builder, the default instance or the shared
 * parser.
 */
package unnamed;

public final class ShortcutDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShortcutDimensions DEFAULT_INSTANCE = new ShortcutDimensions();
    public int bitField;
    public int width;
    public int height;

    private ShortcutDimensions() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortcutDimensions.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // For example, method 5 gives index 4, so a builder seeded from DEFAULT_INSTANCE is
        // returned.
        int index = method - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                Parser parser = ShortcutDimensions.PARSER;
                                if (parser == null) {
                                    synchronized (ShortcutDimensions.class) {
                                        parser = ShortcutDimensions.PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            ShortcutDimensions.PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    return new ShortcutDimensions();
                }
                // The field table carries ShortcutIconTypeVerifier, which rejects any value that
                // ModeMapper.numberOrZero turns into zero.
                Object[] os = {"", "", "", ShortcutIconTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            return null;
        }
        return (byte) 1;
    }
}
