/*
 * Message with no fields: its info gets a null entry array, yet, unlike the fieldless
 * EmptyMessage, it keeps a memoized byte named value. That byte starts at 2 for every instance,
 * including DEFAULT_INSTANCE, and op 2 replaces it with 0 for a null argument or 1 otherwise.
 */
package unnamed;

public final class Level extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Level() {
    }

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return this.value;
            case 1: {
                this.value = (arg0 == null) ? ((byte) 0) : 1;
                return null;
            }
            case 2:
                return newMessageInfo(Level.DEFAULT_INSTANCE, "", null);
            case 3:
                return new Level();
            case 4:
                return new MessageBuilder(Level.DEFAULT_INSTANCE);
            case 5:
                return Level.DEFAULT_INSTANCE;
            default: {
                Object parser = Level.PARSER;
                if (parser == null) {
                    Class cls = Level.class;
                    synchronized (cls) {
                        parser = Level.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Level.DEFAULT_INSTANCE);
                            Level.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Level DEFAULT_INSTANCE = new Level();
    private static volatile Parser PARSER;
    /**
     * Instance initializers run on every construction regardless of where they sit among the
     * static fields, so DEFAULT_INSTANCE also starts with 2.
     */
    private byte value = 2;

    static {
        registerDefaultInstance(Level.class, Level.DEFAULT_INSTANCE);
    }
}
