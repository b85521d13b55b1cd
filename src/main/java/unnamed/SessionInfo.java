/*
 * Holds two ints and an EventRecord, and answers dynamicMethod requests with a three-entry info
 * array. BatchReport's info array names this class. The memoized check always yields 1, and op 2
 * changes nothing.
 */
package unnamed;

public final class SessionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SessionInfo() {
    }

    public int code;
    /**
     * Starts null, so reading its fields needs a null check until a value is assigned.
     */
    public EventRecord details;
    public int flags;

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
                return newMessageInfo(SessionInfo.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionInfo();
            case 4:
                return new MessageBuilder(SessionInfo.DEFAULT_INSTANCE);
            case 5:
                return SessionInfo.DEFAULT_INSTANCE;
            default: {
                Object parser = SessionInfo.PARSER;
                // Double-checked locking on the class object: the volatile PARSER read is the
                // unlocked fast path, and the inner read is the one that decides.
                if (parser == null) {
                    Class cls = SessionInfo.class;
                    synchronized (cls) {
                        parser = SessionInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(SessionInfo.DEFAULT_INSTANCE);
                            SessionInfo.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    private static volatile Parser PARSER;

    static {
        // Registration happens once, when the class initializes, using the object from the field
        // initializer above.
        registerDefaultInstance(SessionInfo.class, SessionInfo.DEFAULT_INSTANCE);
    }
}
