/*
 * Message type whose one shared DEFAULT_INSTANCE is registered with ProtoLists when the class
 * loads. dispatch answers numbered operations with a marker byte, null, message info, a new
 * instance, a builder or that default, and lazily builds one SchemaFactory. ActionBlockList names
 * this class in its message info.
 */
package unnamed;

public final class ActionBlockEvent extends ProtoLists implements ProtoMessageMarker {
    private static volatile SchemaCache schemaCache;
    public static final ActionBlockEvent DEFAULT_INSTANCE = new ActionBlockEvent();
    public int bitField0;
    public long timestampMillis;
    public int eventType;

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers run in text order;
        // placed above that field it would register null.
        ProtoLists.registerDefault(ActionBlockEvent.class, DEFAULT_INSTANCE);
    }

    private ActionBlockEvent() {
    }

    @Override
    protected final Object dispatch(int operation, Object argument) {
        Object result;
        // Subtracting one maps operation 1 to case 0. For example, operation 4 lands on case 3 and
        // returns a fresh instance, while 0 or 7 fall through to default.
        switch (operation - 1) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objs = new Object[]{"", "", NonZeroValueVerifier.instance, ""};
                result = ProtoLists.messageInfo(ActionBlockEvent.DEFAULT_INSTANCE, "", objs);
                break;
            }
            case 3: {
                result = new ActionBlockEvent();
                break;
            }
            case 4: {
                result = new MessageBuilder(ActionBlockEvent.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = ActionBlockEvent.DEFAULT_INSTANCE;
                break;
            }
            default: {
                SchemaCache parser = ActionBlockEvent.schemaCache;
                if (parser == null) {
                    Class lock = ActionBlockEvent.class;
                    synchronized (lock) {
                        parser = ActionBlockEvent.schemaCache;
                        if (parser == null) {
                            parser = new SchemaFactory(ActionBlockEvent.DEFAULT_INSTANCE);
                            ActionBlockEvent.schemaCache = parser;
                        }
                    }
                }
                return parser;
            }
        }
        return result;
    }
}
