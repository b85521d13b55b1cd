/*
 * Defines a shortcut message with identity, icon and dimensions parts, an int rank and three
 * string fields, on top of GeneratedMessageLite. The shared default instance is registered when
 * the class loads. dynamicMethod takes a 1-based method number and returns that default, a fresh
 * instance, a builder, a field table or a lazily created parser. ShortcutPutFunction stores these
 * messages in a TileList map under their key field.
 */
package unnamed;

public final class Shortcut extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Shortcut DEFAULT_INSTANCE = new Shortcut();
    public int bitField;
    public ShortcutIdentity identity;
    public ShortcutIcon icon;
    public int rank;
    public ShortcutDimensions dimensions;
    public String key = "";
    public String title = "";
    public String data = "";

    private Shortcut() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Shortcut.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The 1-based number becomes a 0-based index. Method 1 returns the byte 1, 2 returns null,
        // 3 the field table, 4 a new instance, 5 a builder, 6 the default instance, and any other
        // number the parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                Parser parser = Shortcut.PARSER;
                                if (parser == null) {
                                    synchronized (Shortcut.class) {
                                        parser = Shortcut.PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(Shortcut.DEFAULT_INSTANCE);
                                            Shortcut.PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return Shortcut.DEFAULT_INSTANCE;
                        }
                        return new MessageBuilder(Shortcut.DEFAULT_INSTANCE);
                    }
                    return new Shortcut();
                }
                Object[] os = {"", "", "", "", "", "", "", NonZeroValueVerifier.instance, ""};
                return newMessageInfo(Shortcut.DEFAULT_INSTANCE,
                        "",
                        os);
            }
            return null;
        }
        return (byte) 1;
    }
}
