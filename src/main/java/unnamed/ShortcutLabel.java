/*
 * Defines a label message with a boolean enabled flag and a label string, on top of
 * GeneratedMessageLite. The default instance is registered at class load. dynamicMethod maps each
 * 1-based method number to the memo byte, null, the field table, a new instance, a builder, the
 * default or the parser.
 */
package unnamed;

public final class ShortcutLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShortcutLabel DEFAULT_INSTANCE = new ShortcutLabel();
    public int bitField;
    public boolean enabled;
    public String label = "";

    private ShortcutLabel() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortcutLabel.class, DEFAULT_INSTANCE);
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
                                // The parser is created on first request from DEFAULT_INSTANCE and
                                // then reused; the lock is taken only while the field is still
                                // null.
                                Parser parser = ShortcutLabel.PARSER;
                                if (parser == null) {
                                    synchronized (ShortcutLabel.class) {
                                        parser = ShortcutLabel.PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            ShortcutLabel.PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    return new ShortcutLabel();
                }
                Object[] os = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            return null;
        }
        return (byte) 1;
    }
}
