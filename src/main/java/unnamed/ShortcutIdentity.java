/*
 * Defines an identity message holding one ShortcutLabel, on top of GeneratedMessageLite. The
 * shared default instance is registered when the class loads. dynamicMethod answers 1-based method
 * numbers: 1 with the byte 1, 2 with null, 3 with the field table, 4 with a new instance, 5 with a
 * builder, 6 with the default and any other with the parser.
 */
package unnamed;

public final class ShortcutIdentity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShortcutIdentity DEFAULT_INSTANCE = new ShortcutIdentity();
    public int bitField;
    public ShortcutLabel label;

    private ShortcutIdentity() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortcutIdentity.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int index = method - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                // Read once into a local, so the null check and the return use the
                                // same value even if another thread sets the field meanwhile.
                                Parser parser = ShortcutIdentity.PARSER;
                                if (parser == null) {
                                    synchronized (ShortcutIdentity.class) {
                                        parser = ShortcutIdentity.PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            ShortcutIdentity.PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    return new ShortcutIdentity();
                }
                Object[] os = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            return null;
        }
        return (byte) 1;
    }
}
