/*
 * Holds a nested Pair and an int, and answers dynamicMethod requests with a two-entry info array.
 * Request refers to it through its header field. The memoized check always yields 1 and op 2 is
 * ignored.
 */
package unnamed;

public final class Wrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Wrapper() {
    }

    /**
     * Starts null, so a new Wrapper has no inner Pair until one is set.
     */
    public Pair inner;
    public int version;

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
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(Wrapper.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Wrapper();
            case 4:
                return new MessageBuilder(Wrapper.DEFAULT_INSTANCE);
            case 5:
                return Wrapper.DEFAULT_INSTANCE;
            default: {
                Object parser = Wrapper.PARSER;
                // Only threads that see no parser take the lock; re-reading inside it stops a race
                // from installing two.
                if (parser == null) {
                    Class cls = Wrapper.class;
                    synchronized (cls) {
                        parser = Wrapper.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Wrapper.DEFAULT_INSTANCE);
                            Wrapper.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Wrapper DEFAULT_INSTANCE = new Wrapper();
    private static volatile Parser PARSER;

    static {
        // Relies on DEFAULT_INSTANCE above being initialized first, which source order guarantees.
        registerDefaultInstance(Wrapper.class, Wrapper.DEFAULT_INSTANCE);
    }
}
