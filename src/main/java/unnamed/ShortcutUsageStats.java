/*
 * Defines a usage-statistics message with launch, tap, hit and dismiss counts, a last-used time,
 * rank and pinned-rank ints and a repeated history list, on top of GeneratedMessageLite. The
 * default instance is registered at class load. dynamicMethod maps 1-based method numbers to the
 * memo byte, null, the field table, a new instance, a builder, the default or the parser.
 * ShortcutMapConfig names this class in its own field table.
 */
package unnamed;

public final class ShortcutUsageStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShortcutUsageStats DEFAULT_INSTANCE = new ShortcutUsageStats();
    public int bitField;
    public int launchCount;
    public int tapCount;
    public int lastUsedTime;
    /**
     * Starts as the shared EmptyProtoList.EMPTY, so a new message has an empty history.
     */
    public ProtoList history = EmptyProtoList.EMPTY;
    public int rankScore;
    public int pinnedRank;
    public int hitCount;
    public int dismissCount;

    private ShortcutUsageStats() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortcutUsageStats.class, DEFAULT_INSTANCE);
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
                                // The parser is built from DEFAULT_INSTANCE on first request; the
                                // lock plus the second null check keep concurrent first callers
                                // from creating two.
                                Parser parser = ShortcutUsageStats.PARSER;
                                if (parser == null) {
                                    synchronized (ShortcutUsageStats.class) {
                                        parser = ShortcutUsageStats.PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            ShortcutUsageStats.PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    return new ShortcutUsageStats();
                }
                // The field table carries NonZeroValueVerifier.instance for one of its fields.
                Object[] os = {"", "", NonZeroValueVerifier.instance, "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        os);
            }
            return null;
        }
        return (byte) 1;
    }
}
