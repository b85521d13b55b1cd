/*
 * Holds an int, a long and a String that starts empty, and answers dynamicMethod requests with a
 * three-entry info array. Every instance reports 1 for the memoized check and drops op 2 calls.
 * BatchReport, Metrics, SessionInfo and TimedSample refer to it as a nested field.
 */
package unnamed;

public final class EventRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EventRecord() {
    }

    public int kind;
    public long timestampMillis;
    /**
     * Starting at the empty string rather than null means a fresh instance can read name without a
     * null check.
     */
    public String name = "";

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
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(EventRecord.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EventRecord();
            case 4:
                return new MessageBuilder(EventRecord.DEFAULT_INSTANCE);
            case 5:
                return EventRecord.DEFAULT_INSTANCE;
            default: {
                Object parser = EventRecord.PARSER;
                if (parser == null) {
                    Class cls = EventRecord.class;
                    synchronized (cls) {
                        parser = EventRecord.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(EventRecord.DEFAULT_INSTANCE);
                            EventRecord.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    /**
     * Created once when the class loads; the parser and every builder reuse this object rather
     * than a fresh instance.
     */
    public static final EventRecord DEFAULT_INSTANCE = new EventRecord();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(EventRecord.class, EventRecord.DEFAULT_INSTANCE);
    }
}
