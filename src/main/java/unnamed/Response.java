/*
 * Holds a String, an fxz detail field and three ints, and answers dynamicMethod requests with an
 * info array that includes ResponseFieldVerifier.INSTANCE. It keeps a memoized byte starting at 2
 * that op 2 sets to 0 or 1. Tags names Response.class in its own info array. The constructor sets
 * message and detail for every instance, DEFAULT_INSTANCE included.
 */
package unnamed;

public final class Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Response() {
        fzj emptyList = fzj.b;
        // The instance initializer that sets the byte to 2 has already run when this body starts,
        // so the order of these assignments does not affect it.
        this.message = "";
        this.detail = fyo.b;
    }

    private byte memoizedIsInitialized;
    public String message;
    public int size;
    public fxz detail;
    public int status;
    public int code;

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1: {
                // For example, calling with any non-null object leaves 1, and calling with null
                // leaves 0.
                this.memoizedIsInitialized = (arg0 == null ? ((byte) 0) : 1);
                return null;
            }
            case 2:
                Object[] objects = new Object[]{"", "", "", ResponseFieldVerifier.INSTANCE, "", ""};
                return newMessageInfo(Response.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Response();
            case 4:
                return new MessageBuilder(Response.DEFAULT_INSTANCE);
            case 5:
                return Response.DEFAULT_INSTANCE;
            default: {
                Object parser = Response.PARSER;
                if (parser == null) {
                    Class cls = Response.class;
                    synchronized (cls) {
                        parser = Response.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Response.DEFAULT_INSTANCE);
                            Response.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Response DEFAULT_INSTANCE = new Response();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(Response.class, Response.DEFAULT_INSTANCE);
    }

    {
        this.memoizedIsInitialized = 2;
    }
}
