/*
 * ResultFunction that copies an AccountSyncState into a builder, sets flag bit 1 and stores the
 * current wall-clock time as lastUpdatedMillis, then builds the new state.
 */
package unnamed;

final class SyncTimestampUpdater implements ResultFunction {
    public SyncTimestampUpdater() {
    }

    @Override // unnamed.ResultFunction
    public final Object apply(Object obj) {
        AccountSyncState accountSyncState = (AccountSyncState) obj;
        // The builder starts from the default instance and mergeFrom then copies in the existing
        // state's fields.
        MessageBuilder builder = (MessageBuilder) accountSyncState.dynamicMethod(5);
        builder.mergeFrom(accountSyncState);
        long currentTimeMillis = System.currentTimeMillis();
        // Copying before the write keeps a message the builder already built from changing.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AccountSyncState accountSyncState2 = (AccountSyncState) builder.instance;
        AccountSyncState accountSyncState3 = AccountSyncState.DEFAULT_INSTANCE;
        // Bit 1 marks lastUpdatedMillis as set, so a stored time of zero can still be told apart
        // from no time.
        accountSyncState2.flags |= 1;
        accountSyncState2.lastUpdatedMillis = currentTimeMillis;
        return (AccountSyncState) builder.build();
    }
}
