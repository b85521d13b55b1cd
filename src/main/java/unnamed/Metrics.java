/*
 * Holds three ints and an EventRecord, and answers dynamicMethod requests with a four-entry info
 * array. The memoized check always yields 1 and op 2 has no effect. Builders and the parser are
 * seeded from the DEFAULT_INSTANCE that the static block registers.
 */
package unnamed;

public final class Metrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Metrics() {
    }

    public int peak;
    public int count;
    public EventRecord lastEvent;
    public int total;

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                // Constant answer: with no stored byte, the result does not depend on any earlier
                // op 2 call.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(Metrics.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Metrics();
            case 4:
                return new MessageBuilder(Metrics.DEFAULT_INSTANCE);
            case 5:
                return Metrics.DEFAULT_INSTANCE;
            default: {
                Object parser = Metrics.PARSER;
                // This is the fast path without the lock once a parser exists; the locked re-read
                // prevents two threads from each installing one.
                if (parser == null) {
                    Class cls = Metrics.class;
                    synchronized (cls) {
                        parser = Metrics.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Metrics.DEFAULT_INSTANCE);
                            Metrics.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Metrics DEFAULT_INSTANCE = new Metrics();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(Metrics.class, Metrics.DEFAULT_INSTANCE);
    }
}
