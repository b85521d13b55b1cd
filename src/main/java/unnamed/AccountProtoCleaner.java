/*
 * Clears an AccountSyncState by copying it into a builder and then replacing the builder's
 * instance with the object that instance returns from dynamicMethod(4). It is a stateless
 * ResultFunction shared through INSTANCE.
 */
package unnamed;

final class AccountProtoCleaner implements ResultFunction {
    static final ResultFunction INSTANCE = new AccountProtoCleaner();

    private AccountProtoCleaner() {
    }

    @Override // unnamed.Function
    public final Object apply(Object obj) {
        AccountSyncState accountSyncState = (AccountSyncState) obj;
        MessageBuilder builder = (MessageBuilder) accountSyncState.dynamicMethod(5);
        builder.mergeFrom(accountSyncState);
        // The merged copy is discarded here, so build returns whatever dynamicMethod(4) produced,
        // cast to ProtoLists, and not the merged fields.
        builder.instance = (ProtoLists) builder.instance.dynamicMethod(4);
        return (AccountSyncState) builder.build();
    }
}
