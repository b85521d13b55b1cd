package unnamed;

public final class EmptyMessage extends fxu implements fza {
    private EmptyMessage() {
    }

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(EmptyMessage.DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new fxp(EmptyMessage.DEFAULT_INSTANCE);
            case 5:
                return EmptyMessage.DEFAULT_INSTANCE;
            default: {
                Object parser = EmptyMessage.PARSER;
                if (parser == null) {
                    Class cls = EmptyMessage.class;
                    synchronized (cls) {
                        parser = EmptyMessage.PARSER;
                        if (parser == null) {
                            parser = new fxq(EmptyMessage.DEFAULT_INSTANCE);
                            EmptyMessage.PARSER = (fzg) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    private static volatile fzg PARSER;

    static {
        fxu.a(EmptyMessage.class, EmptyMessage.DEFAULT_INSTANCE);
    }
}
