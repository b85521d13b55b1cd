/*
 * Holds five ints, a nested Range, a double and a payload that starts as fwt.b, and answers
 * dynamicMethod requests with an eight-entry info array. The memoized check always yields 1 and op
 * 2 is ignored. Builders and the parser start from DEFAULT_INSTANCE.
 */
package unnamed;

public final class RequestLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private RequestLog() {
    }

    public int id;
    public int retries;
    public int limit;
    public Range origin;
    public double ratio;
    public int timeoutMillis;
    public int offset;
    /**
     * Every instance starts with the same fwt.b object, since the initializer reads one static
     * field.
     */
    public fwt payload = fwt.b;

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
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return newMessageInfo(RequestLog.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RequestLog();
            case 4:
                return new MessageBuilder(RequestLog.DEFAULT_INSTANCE);
            case 5:
                return RequestLog.DEFAULT_INSTANCE;
            default: {
                Object parser = RequestLog.PARSER;
                // After the first successful creation this check is false for every caller, so
                // later calls return without locking.
                if (parser == null) {
                    Class cls = RequestLog.class;
                    synchronized (cls) {
                        parser = RequestLog.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RequestLog.DEFAULT_INSTANCE);
                            RequestLog.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final RequestLog DEFAULT_INSTANCE = new RequestLog();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(RequestLog.class, RequestLog.DEFAULT_INSTANCE);
    }
}
