package unnamed;

public final class Flags extends fxu implements fza {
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
    protected final Object a(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return a(Flags.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Flags();
            case 4:
                return new fxp(Flags.DEFAULT_INSTANCE);
            case 5:
                return Flags.DEFAULT_INSTANCE;
            default: {
                Object parser = Flags.PARSER;
                if (parser == null) {
                    Class cls = Flags.class;
                    synchronized (cls) {
                        parser = Flags.PARSER;
                        if (parser == null) {
                            parser = new fxq(Flags.DEFAULT_INSTANCE);
                            Flags.PARSER = (fzg) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Flags DEFAULT_INSTANCE = new Flags();
    private static volatile fzg PARSER;

    static {
        fxu.a(Flags.class, Flags.DEFAULT_INSTANCE);
    }
}
