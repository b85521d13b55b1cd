/*
 * Message holding one list field, items, whose message info names ActionBlockEvent as its element
 * class. dispatch otherwise mirrors the other message types here, including the lazily built
 * SchemaFactory.
 */
package unnamed;

public final class ActionBlockList extends ProtoLists implements ProtoMessageMarker {
    private static volatile SchemaCache schemaCache;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with the same shared EMPTY list object
     * rather than a list of its own.
     */
    public ProtoList items = EmptyProtoList.EMPTY;
    public static final ActionBlockList DEFAULT_INSTANCE = new ActionBlockList();

    static {
        ProtoLists.registerDefault(ActionBlockList.class, DEFAULT_INSTANCE);
    }

    private ActionBlockList() {
    }

    @Override
    protected final Object dispatch(int operation, Object argument) {
        Object result;
        switch (operation - 1) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                return null;
            }
            case 2: {
                result = ProtoLists.messageInfo(ActionBlockList.DEFAULT_INSTANCE, "", new Object[]{"", ActionBlockEvent.class});
                break;
            }
            case 3: {
                result = new ActionBlockList();
                break;
            }
            case 4: {
                result = new MessageBuilder(ActionBlockList.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = ActionBlockList.DEFAULT_INSTANCE;
                break;
            }
            default: {
                // Double-checked locking: the volatile read skips the lock once the factory
                // exists, and the recheck inside synchronized stops two racing threads from each
                // creating and storing one.
                SchemaCache parser = ActionBlockList.schemaCache;
                if (parser == null) {
                    Class lock = ActionBlockList.class;
                    synchronized (lock) {
                        parser = ActionBlockList.schemaCache;
                        if (parser == null) {
                            parser = new SchemaFactory(ActionBlockList.DEFAULT_INSTANCE);
                            ActionBlockList.schemaCache = parser;
                        }
                    }
                }
                return parser;
            }
        }
        return result;
    }
}
