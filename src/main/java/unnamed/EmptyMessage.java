/*
 * Message type with no fields of its own: dynamicMethod passes a null entry array when building
 * its info, reports 1 for the memoized check and ignores op 2. The one DEFAULT_INSTANCE,
 * registered at class load, seeds builders and the parser that the default branch creates on first
 * request.
 */
package unnamed;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EmptyMessage() {
    }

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
                return newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new MessageBuilder(EmptyMessage.DEFAULT_INSTANCE);
            case 5:
                return EmptyMessage.DEFAULT_INSTANCE;
            default: {
                Object parser = EmptyMessage.PARSER;
                // Only a caller that finds PARSER null takes the lock; the re-check inside it
                // ensures one DefaultInstanceBasedParser is stored even when threads race.
                if (parser == null) {
                    Class cls = EmptyMessage.class;
                    synchronized (cls) {
                        parser = EmptyMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(EmptyMessage.DEFAULT_INSTANCE);
                            EmptyMessage.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(EmptyMessage.class, EmptyMessage.DEFAULT_INSTANCE);
    }
}
