/*
 * Holds a String that starts empty, an int and three longs, and answers dynamicMethod requests
 * with a five-entry info array. No memoized byte is kept, so the check always yields 1 and op 2
 * does nothing. Builders and the parser start from the DEFAULT_INSTANCE registered at class load.
 */
package unnamed;

public final class Stats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Stats() {
    }

    public String label = "";
    public long sum;
    public int samples;
    /**
     * Both bounds start at 0, the Java default, not at Long.MIN_VALUE or Long.MAX_VALUE.
     */
    public long minValue;
    public long maxValue;

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return newMessageInfo(Stats.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Stats();
            case 4:
                return new MessageBuilder(Stats.DEFAULT_INSTANCE);
            case 5:
                return Stats.DEFAULT_INSTANCE;
            default: {
                Object parser = Stats.PARSER;
                // The unlocked read comes first; only when it sees null does the thread lock and
                // re-read, so one parser is built.
                if (parser == null) {
                    Class cls = Stats.class;
                    synchronized (cls) {
                        parser = Stats.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Stats.DEFAULT_INSTANCE);
                            Stats.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Stats DEFAULT_INSTANCE = new Stats();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(Stats.class, Stats.DEFAULT_INSTANCE);
    }
}
