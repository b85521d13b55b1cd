/*
 * Holds an int, two Flags and a float, and answers dynamicMethod requests with a four-entry info
 * array. The nested Flags fields start null until set. RequestLog points to it through its origin
 * field. The memoized check always yields 1.
 */
package unnamed;

public final class Range extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Range() {
    }

    public int mode;
    public Flags lower;
    public Flags upper;
    public float scale;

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
                return newMessageInfo(Range.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Range();
            case 4:
                return new MessageBuilder(Range.DEFAULT_INSTANCE);
            case 5:
                return Range.DEFAULT_INSTANCE;
            default: {
                Object parser = Range.PARSER;
                // Lazy parser creation: threads that find PARSER set return it without locking;
                // the rest re-check under the class lock, so only one parser is ever stored.
                if (parser == null) {
                    Class cls = Range.class;
                    synchronized (cls) {
                        parser = Range.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Range.DEFAULT_INSTANCE);
                            Range.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    /**
     * Static initializers run in source order, so this object exists before the registration block
     * below uses it.
     */
    public static final Range DEFAULT_INSTANCE = new Range();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(Range.class, Range.DEFAULT_INSTANCE);
    }
}
