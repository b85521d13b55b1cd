package unnamed;

public final class Range extends fxu implements fza {
    private Range() {
    }

    public int mode;
    public Flags lower;
    public Flags upper;
    public float scale;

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
                Object[] objects = new Object[]{"", "", "", ""};
                return a(Range.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Range();
            case 4:
                return new fxp(Range.DEFAULT_INSTANCE);
            case 5:
                return Range.DEFAULT_INSTANCE;
            default: {
                Object parser = Range.PARSER;
                if (parser == null) {
                    Class cls = Range.class;
                    synchronized (cls) {
                        parser = Range.PARSER;
                        if (parser == null) {
                            parser = new fxq(Range.DEFAULT_INSTANCE);
                            Range.PARSER = (fzg) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Range DEFAULT_INSTANCE = new Range();
    private static volatile fzg PARSER;

    static {
        fxu.a(Range.class, Range.DEFAULT_INSTANCE);
    }
}
