/*
 * Defines a config message with priority and maxCount ints and a repeated settings list, on top of
 * GeneratedMessageLite. The default instance is registered at class load. dynamicMethod maps
 * 1-based method numbers to the memo byte, null, the field table, a new instance, a builder, the
 * default instance or the lazily built parser.
 */
package unnamed;

public final class ShortcutMapConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShortcutMapConfig DEFAULT_INSTANCE = new ShortcutMapConfig();
    public int bitField;
    public int priority;
    public int maxCount;
    /**
     * Starts as the shared EmptyProtoList.EMPTY, so a new config holds no settings until some are
     * added.
     */
    public ProtoList settings = EmptyProtoList.EMPTY;

    private ShortcutMapConfig() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortcutMapConfig.class, DEFAULT_INSTANCE);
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
                                Parser parser = ShortcutMapConfig.PARSER;
                                if (parser == null) {
                                    synchronized (ShortcutMapConfig.class) {
                                        parser = ShortcutMapConfig.PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            ShortcutMapConfig.PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    return new ShortcutMapConfig();
                }
                // The field table carries ShortcutTypeVerifier, which accepts only 0 to 3,
                // together with the ShortcutUsageStats class.
                Object[] os = {"", "", ShortcutTypeVerifier.INSTANCE, "", "", ShortcutUsageStats.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        os);
            }
            return null;
        }
        return (byte) 1;
    }
}
