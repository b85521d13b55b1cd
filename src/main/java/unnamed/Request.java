/*
 * Holds a String, nested Nested, Wrapper and Option messages and two ints, and answers
 * dynamicMethod requests through its fxs superclass. It keeps a memoized byte that starts at 2 and
 * that op 2 sets to 0 or 1. Its builder is an fxr seeded with DEFAULT_INSTANCE, and its info array
 * includes FieldKind.INSTANCE among the string entries.
 */
package unnamed;

public final class Request extends fxs implements MessageLiteOrBuilder {
    private Request() {
    }

    private byte memoizedIsInitialized;
    public String label;
    public Nested body;
    public Wrapper header;
    public int priority;
    public Option option;
    public int type;

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1: {
                // Null clears the byte to 0 and any other argument sets 1; the starting 2 survives
                // only until the first such call.
                this.memoizedIsInitialized = (arg0 == null ? ((byte) 0) : 1);
                return null;
            }
            case 2:
                Object[] objects = new Object[]{"", "", "", "", FieldKind.INSTANCE, "", ""};
                return newMessageInfo(Request.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Request();
            case 4:
                return new fxr(Request.DEFAULT_INSTANCE);
            case 5:
                return Request.DEFAULT_INSTANCE;
            default: {
                Object parser = Request.PARSER;
                if (parser == null) {
                    Class cls = Request.class;
                    synchronized (cls) {
                        parser = Request.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Request.DEFAULT_INSTANCE);
                            Request.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Request DEFAULT_INSTANCE = new Request();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(Request.class, Request.DEFAULT_INSTANCE);
    }

    {
        // Runs before the empty constructor body on every construction, so each instance,
        // DEFAULT_INSTANCE included, starts with byte 2 and an empty label.
        this.memoizedIsInitialized = 2;
        this.label = "";
    }
}
