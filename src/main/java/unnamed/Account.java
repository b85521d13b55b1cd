/*
 * Carries two ints, a nested Limits, a long and a ProtoList, and serves dynamicMethod requests for
 * them. DEFAULT_INSTANCE is created once per class load, registered in the static block, and
 * reused as the seed for every builder and for the lazily built parser. Its memoized byte starts
 * at 2, and op 2 overwrites it with 0 or 1.
 */
package unnamed;

public final class Account extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Account() {
        // Each new instance shares the single EmptyProtoList.EMPTY object until notes is
        // reassigned.
        this.notes = EmptyProtoList.EMPTY;
    }

    private byte memoizedIsInitialized;
    public int accountId;
    public int tier;
    public Limits limits;
    public long balance;
    public ProtoList notes;

    // op 1..6 select a message operation; any other value returns the shared parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1: {
                this.memoizedIsInitialized = (arg0 == null ? ((byte) 0) : 1);
                return null;
            }
            case 2:
                Object[] objects = new Object[]{"", "", "", Token.class, "", FieldFormat.INSTANCE, ""};
                return newMessageInfo(Account.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Account();
            case 4:
                return new MessageBuilder(Account.DEFAULT_INSTANCE);
            case 5:
                return Account.DEFAULT_INSTANCE;
            default: {
                Object parser = Account.PARSER;
                // The volatile read avoids locking once PARSER is set; the second read under the
                // class lock keeps two racing threads from creating two parsers.
                if (parser == null) {
                    Class cls = Account.class;
                    synchronized (cls) {
                        parser = Account.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Account.DEFAULT_INSTANCE);
                            Account.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static final Account DEFAULT_INSTANCE = new Account();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(Account.class, Account.DEFAULT_INSTANCE);
    }

    {
        this.memoizedIsInitialized = 2;
    }
}
