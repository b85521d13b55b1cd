/*
 * Holds an int and a boolean, both at their Java defaults in a new instance, and answers
 * dynamicMethod requests with a two-entry info array. Request refers to it through its option
 * field. The memoized check always returns 1.
 */
package unnamed;

public final class Option extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Option() {
    }

    public int rank;
    public boolean active;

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
                return newMessageInfo(Option.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Option();
            case 4:
                return new MessageBuilder(Option.DEFAULT_INSTANCE);
            case 5:
                return Option.DEFAULT_INSTANCE;
            default: {
                Object parser = Option.PARSER;
                if (parser == null) {
                    Class cls = Option.class;
                    synchronized (cls) {
                        parser = Option.PARSER;
                        if (parser == null) {
                            // Built from DEFAULT_INSTANCE, so parsing starts from that object's
                            // state; the enclosing lock and re-check make this run at most once
                            // per class load.
                            parser = new DefaultInstanceBasedParser(Option.DEFAULT_INSTANCE);
                            Option.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Option DEFAULT_INSTANCE = new Option();
    private static volatile Parser PARSER;

    static {
        // Needs DEFAULT_INSTANCE already assigned, which holds because its initializer precedes
        // this block in the source.
        registerDefaultInstance(Option.class, Option.DEFAULT_INSTANCE);
    }
}
