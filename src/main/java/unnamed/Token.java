/*
 * Holds an int, a long and two Strings that the constructor sets empty, and answers dynamicMethod
 * requests with a four-entry info array. It keeps a memoized byte that starts at 2 and that op 2
 * sets to 0 or 1. Account's info array names Token.class.
 */
package unnamed;

public final class Token extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Token() {
        // Both strings start empty rather than null; the byte initializer below has already run by
        // this point.
        this.subject = "";
        this.scope = "";
    }

    private byte memoizedIsInitialized;
    public int issuer;
    public long expiresAt;
    public String subject;
    public String scope;

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1: {
                // Any non-null argument gives 1 and null gives 0; no other value is stored after
                // construction.
                this.memoizedIsInitialized = (arg0 == null ? ((byte) 0) : 1);
                return null;
            }
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(Token.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Token();
            case 4:
                return new MessageBuilder(Token.DEFAULT_INSTANCE);
            case 5:
                return Token.DEFAULT_INSTANCE;
            default: {
                Object parser = Token.PARSER;
                if (parser == null) {
                    Class cls = Token.class;
                    synchronized (cls) {
                        parser = Token.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Token.DEFAULT_INSTANCE);
                            Token.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Token DEFAULT_INSTANCE = new Token();
    private static volatile Parser PARSER;

    static {
        // Registers the instance from the field initializer above, which is non-null because it
        // comes first in source order.
        registerDefaultInstance(Token.class, Token.DEFAULT_INSTANCE);
    }

    {
        this.memoizedIsInitialized = 2;
    }
}
