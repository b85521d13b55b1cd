/*
 * Holds an int and four booleans, all starting at the Java defaults of 0 and false, and answers
 * dynamicMethod requests with a five-entry info array. It keeps no memoized byte, so the check
 * always yields 1. Range points to it twice, through its lower and upper fields.
 */
package unnamed;

public final class Flags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Flags() {
    }

    public int bits;
    public boolean enabledA;
    public boolean enabledB;
    public boolean enabledC;
    public boolean enabledD;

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
                Object[] objects = new Object[]{"", "", "", "", ""};
                return newMessageInfo(Flags.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Flags();
            case 4:
                return new MessageBuilder(Flags.DEFAULT_INSTANCE);
            case 5:
                return Flags.DEFAULT_INSTANCE;
            default: {
                Object parser = Flags.PARSER;
                // PARSER is volatile, so a parser stored by one thread is seen fully built by
                // others; the synchronized re-check keeps a race from storing two.
                if (parser == null) {
                    Class cls = Flags.class;
                    synchronized (cls) {
                        parser = Flags.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Flags.DEFAULT_INSTANCE);
                            Flags.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Flags DEFAULT_INSTANCE = new Flags();
    private static volatile Parser PARSER;

    static {
        // Registers the object built by the field initializer just above; moving that declaration
        // below this block would register null.
        registerDefaultInstance(Flags.class, Flags.DEFAULT_INSTANCE);
    }
}
