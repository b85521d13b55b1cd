/*
 * Protocol-buffer lite message for one shortcut's settings: plain public fields plus a bitField of
 * presence bits, with dynamicMethod answering the runtime's requests for builders, instances,
 * schema and parser.
 */
package unnamed;

public final class ShortcutSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShortcutSetting DEFAULT_INSTANCE = new ShortcutSetting();
    /**
     * The mutation classes OR one bit here when they write a field: 0x2 autoStart, 0x4 hidden, 0x8
     * order, 0x10 pinned, 0x20 showInMenu, 0x40 category.
     */
    public int bitField;
    public boolean visible;
    public boolean autoStart;
    public boolean hidden;
    public int order;
    public boolean pinned;
    public boolean showInMenu;
    public int category;

    static {
        registerDefaultInstance(ShortcutSetting.class, DEFAULT_INSTANCE);
    }

    private ShortcutSetting() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Dispatches on methodToInvoke − 1: 1 gives byte 1, 2 gives null, 3 gives message info, 4
        // a new instance, 5 a new builder, 6 DEFAULT_INSTANCE, and any other value the shared
        // parser.
        Object result;
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i == 1) {
                return null;
            }
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    if (i != 5) {
                        // The parser is created lazily with double-checked locking; because PARSER
                        // is volatile, the unsynchronized first read sees a fully built parser.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ShortcutSetting.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        result = parser;
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new ShortcutSetting();
                }
            } else {
                // A new field array is made on each call and handed to newMessageInfo with
                // DEFAULT_INSTANCE, with ValidIntFilter.INSTANCE among its entries.
                Object[] fields = new Object[]{"", "", "", "", "", ValidIntFilter.INSTANCE, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
