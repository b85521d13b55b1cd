package unnamed;

public final class TimedSample extends fxu implements fza {
    private TimedSample() {
    }

    public long durationNanos;
    public EventRecord event;
    public int index;
    public int level;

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
                return a(TimedSample.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimedSample();
            case 4:
                return new fxp(TimedSample.DEFAULT_INSTANCE);
            case 5:
                return TimedSample.DEFAULT_INSTANCE;
            default: {
                Object parser = TimedSample.PARSER;
                if (parser == null) {
                    Class cls = TimedSample.class;
                    synchronized (cls) {
                        parser = TimedSample.PARSER;
                        if (parser == null) {
                            parser = new fxq(TimedSample.DEFAULT_INSTANCE);
                            TimedSample.PARSER = (fzg) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final TimedSample DEFAULT_INSTANCE = new TimedSample();
    private static volatile fzg PARSER;

    static {
        fxu.a(TimedSample.class, TimedSample.DEFAULT_INSTANCE);
    }
}
