/*
 * Holds one fya field that the constructor sets to fzj.b, and answers dynamicMethod requests with
 * an info array naming Response.class. It keeps a memoized byte that starts at 2, set by the
 * instance initializer before the constructor body, and that op 2 replaces with 0 or 1. The parser
 * and builders start from DEFAULT_INSTANCE.
 */
package unnamed;

public final class Tags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Tags() {
        // fzj.b is read from a static field, so every new instance starts with that same object.
        this.values = fzj.b;
    }

    private byte memoizedIsInitialized;
    public fya values;

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1: {
                this.memoizedIsInitialized = (arg0 == null ? ((byte) 0) : 1);
                return null;
            }
            case 2:
                Object[] objects = new Object[]{"", Response.class};
                return newMessageInfo(Tags.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Tags();
            case 4:
                return new MessageBuilder(Tags.DEFAULT_INSTANCE);
            case 5:
                return Tags.DEFAULT_INSTANCE;
            default: {
                Object parser = Tags.PARSER;
                // The re-read under the lock keeps two threads that both saw null from storing
                // separate parsers.
                if (parser == null) {
                    Class cls = Tags.class;
                    synchronized (cls) {
                        parser = Tags.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Tags.DEFAULT_INSTANCE);
                            Tags.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Tags DEFAULT_INSTANCE = new Tags();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(Tags.class, Tags.DEFAULT_INSTANCE);
    }

    {
        this.memoizedIsInitialized = 2;
    }
}
