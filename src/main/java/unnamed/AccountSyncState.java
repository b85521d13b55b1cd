/*
 * AccountSyncState is a protocol-buffer-style message holding a flags bit field and a last-updated
 * time in milliseconds. Its dynamicMethod dispatches on an integer code to give the default
 * instance, a new empty instance, a builder, message info or a parser. The static block registers
 * DEFAULT_INSTANCE with ProtoLists when the class loads.
 */
package unnamed;

public final class AccountSyncState extends ProtoLists implements ProtoMessageMarker {
    /**
     * This is created lazily on first request; it is volatile so that the double-checked locking
     * below publishes a fully built cache.
     */
    private static volatile SchemaCache PARSER;
    public static final AccountSyncState DEFAULT_INSTANCE = new AccountSyncState();
    /**
     * Bit 1 is set by SyncTimestampUpdater when it writes lastUpdatedMillis.
     */
    public int flags;
    public long lastUpdatedMillis;

    private AccountSyncState() {
    }

    static {
        ProtoLists.registerDefaultInstance(AccountSyncState.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoLists
    protected final Object dynamicMethod(int i, Object obj) {
        // The code is shifted down by one: 1 gives (byte) 1, 2 gives null, 3 gives message info, 4
        // a new empty instance, 5 a builder, 6 DEFAULT_INSTANCE, and any other code the parser.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            } else if (i2 != 3) {
                if (i2 == 4) {
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking: the unlocked read avoids synchronizing once PARSER is
                // set, and the second read inside the lock stops two threads from each creating a
                // cache.
                SchemaCache schemaCache = PARSER;
                if (schemaCache == null) {
                    synchronized (AccountSyncState.class) {
                        schemaCache = PARSER;
                        if (schemaCache == null) {
                            schemaCache = new SchemaFactory(DEFAULT_INSTANCE);
                            PARSER = schemaCache;
                        }
                    }
                }
                return schemaCache;
            } else {
                return new AccountSyncState();
            }
        }
        return (byte) 1;
    }
}
