/*
 * Defines an icon message wrapping a single TileInfo, built on GeneratedMessageLite. The default
 * instance is registered at class load. dynamicMethod answers each 1-based method number with a
 * memo byte, null, the field table, a new instance, a builder, the default or the parser, in that
 * order.
 */
package unnamed;

public final class ShortcutIcon extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShortcutIcon DEFAULT_INSTANCE = new ShortcutIcon();
    public int bitField;
    public TileInfo icon;

    private ShortcutIcon() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortcutIcon.class, DEFAULT_INSTANCE);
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
                                Parser parser = ShortcutIcon.PARSER;
                                // Double-checked under the class lock so concurrent first calls
                                // create only one parser; the volatile field lets later callers
                                // see it without locking.
                                if (parser == null) {
                                    synchronized (ShortcutIcon.class) {
                                        parser = ShortcutIcon.PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            ShortcutIcon.PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    return new ShortcutIcon();
                }
                Object[] os = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            return null;
        }
        return (byte) 1;
    }
}
