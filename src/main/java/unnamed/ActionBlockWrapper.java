/*
 * Outermost message of this group, holding only a bit field int and one ActionBlockState, which
 * starts null. dispatch maps operations 1 to 6 to a marker byte, null, message info, a new
 * instance, a builder and DEFAULT_INSTANCE, and any other value to a lazily created SchemaFactory.
 */
package unnamed;

public final class ActionBlockWrapper extends ProtoLists implements ProtoMessageMarker {
    private static volatile SchemaCache schemaCache;
    public static final ActionBlockWrapper DEFAULT_INSTANCE = new ActionBlockWrapper();
    public int bitField0;
    public ActionBlockState state;

    static {
        // Registration must follow the DEFAULT_INSTANCE line because static initializers run top
        // to bottom.
        ProtoLists.registerDefault(ActionBlockWrapper.class, DEFAULT_INSTANCE);
    }

    private ActionBlockWrapper() {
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
                result = ProtoLists.messageInfo(ActionBlockWrapper.DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            }
            case 3: {
                result = new ActionBlockWrapper();
                break;
            }
            case 4: {
                result = new MessageBuilder(ActionBlockWrapper.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = ActionBlockWrapper.DEFAULT_INSTANCE;
                break;
            }
            default: {
                // The volatile field lets threads see a published factory without locking. Only
                // the first caller, or racing callers that pass the null check together, enter the
                // synchronized block.
                SchemaCache parser = ActionBlockWrapper.schemaCache;
                if (parser == null) {
                    Class lock = ActionBlockWrapper.class;
                    synchronized (lock) {
                        parser = ActionBlockWrapper.schemaCache;
                        if (parser == null) {
                            parser = new SchemaFactory(ActionBlockWrapper.DEFAULT_INSTANCE);
                            ActionBlockWrapper.schemaCache = parser;
                        }
                    }
                }
                return parser;
            }
        }
        return result;
    }
}
