/*
 * Defines a message with two long ids and a bit field, built around a shared default instance.
 * dynamicMethod dispatches on op minus one: it reads or sets a cached initialized flag, builds
 * message info, makes new instances and builders, returns the default, and creates the parser
 * lazily once. The static block registers the default instance when the class loads.
 */
package unnamed;

/** Argument of the lockout screen: the two limits it was locked by. */
public final class LockoutArgs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private LockoutArgs() {}

    private byte memoizedIsInitialized;
    public int bitField0_;
    public long primaryId_;
    public long secondaryId_;

    @Override
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A null argument stores 0 and any other argument stores 1. The starting value of
                // 2 set by the instance initializer means the flag hasn't been computed yet.
                this.memoizedIsInitialized = (arg0 == null ? ((byte) 0) : 1);
                return null;
            case 2:
                return newMessageInfo(LockoutArgs.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LockoutArgs();
            case 4:
                return new MessageBuilder(LockoutArgs.DEFAULT_INSTANCE);
            case 5:
                return LockoutArgs.DEFAULT_INSTANCE;
            default: {
                // This is double-checked locking on the volatile PARSER. Only the first call
                // creates the parser, and later calls read the field without taking the lock.
                Object parser = LockoutArgs.PARSER;
                if (parser == null) {
                    synchronized (LockoutArgs.class) {
                        parser = LockoutArgs.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(LockoutArgs.DEFAULT_INSTANCE);
                            LockoutArgs.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    /**
     * Static initializers run in textual order, so DEFAULT_INSTANCE already exists when the static
     * block below registers it.
     */
    public static final LockoutArgs DEFAULT_INSTANCE = new LockoutArgs();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(LockoutArgs.class, LockoutArgs.DEFAULT_INSTANCE);
    }

    {
        this.memoizedIsInitialized = 2;
    }
}
