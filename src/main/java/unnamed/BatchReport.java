/*
 * Holds an int, two ProtoList fields that start as the shared EmptyProtoList.EMPTY, and an
 * EventRecord summary, and answers dynamicMethod requests. Its info entry array names Metrics and
 * SessionInfo as referenced classes. Builders, new instances and the parser all start from the
 * single DEFAULT_INSTANCE registered at class load.
 */
package unnamed;

public final class BatchReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private BatchReport() {
    }

    public ProtoList events = EmptyProtoList.EMPTY;
    public int batchId;
    public ProtoList sessions = EmptyProtoList.EMPTY;
    public EventRecord summary;

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                // Reports 1 on every call, and op 2 stores nothing, because this class keeps no
                // memoized byte.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", Metrics.class, "", SessionInfo.class, ""};
                return newMessageInfo(BatchReport.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BatchReport();
            case 4:
                return new MessageBuilder(BatchReport.DEFAULT_INSTANCE);
            case 5:
                return BatchReport.DEFAULT_INSTANCE;
            default: {
                Object parser = BatchReport.PARSER;
                if (parser == null) {
                    Class cls = BatchReport.class;
                    synchronized (cls) {
                        parser = BatchReport.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BatchReport.DEFAULT_INSTANCE);
                            BatchReport.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final BatchReport DEFAULT_INSTANCE = new BatchReport();
    private static volatile Parser PARSER;

    static {
        // DEFAULT_INSTANCE is assigned by the field initializer above before this block runs, so a
        // non-null object is registered.
        registerDefaultInstance(BatchReport.class, BatchReport.DEFAULT_INSTANCE);
    }
}
