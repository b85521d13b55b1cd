/*
 * Message with three booleans (enabled, visible, autoStart), two list fields and a bit field int.
 * Its message info passes ItemType.validator() and ActionResult.validator(); the latter accepts
 * only 0, 1 and 2 through ValidActionResultChecker. ActionBlockState holds one of these in
 * cuJ3State.
 */
package unnamed;

public final class ActionBlockSettings extends ProtoLists implements ProtoMessageMarker {
    private static volatile SchemaCache bitField0Cache;
    public boolean enabled;
    /**
     * itemsA and itemsB both start as the same shared EmptyProtoList.EMPTY object.
     */
    public ProtoList itemsA = EmptyProtoList.EMPTY;
    public ProtoList itemsB = EmptyProtoList.EMPTY;
    public static final ActionBlockSettings DEFAULT_INSTANCE = new ActionBlockSettings();
    public int bitField0;
    public boolean visible;
    public boolean autoStart;

    static {
        ProtoLists.registerDefault(ActionBlockSettings.class, DEFAULT_INSTANCE);
    }

    private ActionBlockSettings() {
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
                // The two validators sit at fixed positions in this array.
                // ActionResult.validator() rejects 3, for example, because
                // ActionResult.fromCode(3) returns null.
                Object[] objs = new Object[]{"", "", "", "", "", ItemType.validator(), "", ActionResult.validator()};
                result = ProtoLists.messageInfo(ActionBlockSettings.DEFAULT_INSTANCE, "", objs);
                break;
            }
            case 3: {
                result = new ActionBlockSettings();
                break;
            }
            case 4: {
                result = new MessageBuilder(ActionBlockSettings.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = ActionBlockSettings.DEFAULT_INSTANCE;
                break;
            }
            default: {
                // Same double-checked locking as the other message types: the factory is created
                // at most once per class, under the class lock.
                SchemaCache parser = ActionBlockSettings.bitField0Cache;
                if (parser == null) {
                    Class lock = ActionBlockSettings.class;
                    synchronized (lock) {
                        parser = ActionBlockSettings.bitField0Cache;
                        if (parser == null) {
                            parser = new SchemaFactory(ActionBlockSettings.DEFAULT_INSTANCE);
                            ActionBlockSettings.bitField0Cache = parser;
                        }
                    }
                }
                return parser;
            }
        }
        return result;
    }
}
