/*
 * Protobuf-lite style message that holds a shortcut and an optional usage-stats template, with
 * field presence kept in bitField. All generic behaviour goes through dynamicMethod, which maps
 * each request code to a fixed value, a new instance, a builder, the shared default instance or a
 * lazily created factory. The static block creates the default instance and registers it with
 * GeneratedMessageLite before any request can use it.
 */
package unnamed;

public final class ActionBlockDetailsMessage extends GeneratedMessageLite implements ProtoMessageMarker {

    public int bitField;

    public Shortcut shortcut;

    public boolean hasTemplate;

    public ShortcutUsageStats template;

    private static volatile SchemaCache descriptorCache;

    private ActionBlockDetailsMessage() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2;
        // Codes are shifted down by one. For example, dynamicMethod(5) reaches case 4 and returns
        // a new MessageBuilder, dynamicMethod(6) returns DEFAULT_INSTANCE, and any code outside
        // 1..6 falls to the cache branch.
        switch (i - 1) {
            case 0:
                obj2 = Byte.valueOf((byte) 1);
                break;
            case 1:
                obj2 = null;
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                obj2 = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                obj2 = new ActionBlockDetailsMessage();
                break;
            case 4:
                obj2 = new MessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                obj2 = DEFAULT_INSTANCE;
                break;
            default:
                obj2 = descriptorCache;
                // Double-checked creation: the volatile field is read again under the class lock,
                // so concurrent first callers build a single SchemaFactory and all of them return
                // it.
                if (obj2 == null) {
                    Class cls = ActionBlockDetailsMessage.class;
                    synchronized (cls) {
                        Object obj3 = descriptorCache;
                        if (obj3 == null) {
                            obj2 = new SchemaFactory(DEFAULT_INSTANCE);
                            descriptorCache = (SchemaCache) obj2;
                        } else {
                            obj2 = obj3;
                        }
                    }
                    break;
                }
                break;
        }

        return obj2;
    }

    public static final ActionBlockDetailsMessage DEFAULT_INSTANCE;

    static {
        ActionBlockDetailsMessage actionBlockDetailsMessage = new ActionBlockDetailsMessage();
        DEFAULT_INSTANCE = actionBlockDetailsMessage;
        GeneratedMessageLite.registerDefaultInstance(ActionBlockDetailsMessage.class, actionBlockDetailsMessage);
    }
}
