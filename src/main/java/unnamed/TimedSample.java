/*
 * Holds a long, an EventRecord and two ints, and answers dynamicMethod requests with a four-entry
 * info array. The memoized check always returns 1 and op 2 has no effect. DEFAULT_INSTANCE is
 * built once, registered at class load, and seeds builders and the lazily created parser.
 */
package unnamed;

public final class TimedSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TimedSample() {
    }

    public long durationNanos;
    /**
     * Stays null until assigned, like every nested message field here that has no initializer.
     */
    public EventRecord event;
    public int index;
    public int level;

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
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(TimedSample.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimedSample();
            case 4:
                return new MessageBuilder(TimedSample.DEFAULT_INSTANCE);
            case 5:
                return TimedSample.DEFAULT_INSTANCE;
            default: {
                Object parser = TimedSample.PARSER;
                // Lock-free once PARSER is published; the volatile field makes the stored parser
                // visible to other threads.
                if (parser == null) {
                    Class cls = TimedSample.class;
                    synchronized (cls) {
                        parser = TimedSample.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(TimedSample.DEFAULT_INSTANCE);
                            TimedSample.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final TimedSample DEFAULT_INSTANCE = new TimedSample();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(TimedSample.class, TimedSample.DEFAULT_INSTANCE);
    }
}
