/*
 * Message that, besides ints, strings and a long, nests an ActionBlockSettings in cuJ3State and an
 * ActionBlockList in config; ActionBlockWrapper in turn holds one of these. dispatch follows the
 * same numbered operations as its siblings, and the SchemaFactory is created once and cached.
 */
package unnamed;

public final class ActionBlockState extends ProtoLists implements ProtoMessageMarker {
    private static volatile SchemaCache schemaCache;
    public static final ActionBlockState DEFAULT_INSTANCE = new ActionBlockState();
    public int mode;
    public int type;
    public int status;
    /**
     * String fields start as empty strings, never null, on every new instance.
     */
    public String eventInfo = "";
    public String details = "";
    public String detailsQuality = "";
    public int bitField0;
    /**
     * cuJ3State and config start null, unlike the list and string fields, so readers must handle a
     * missing nested message.
     */
    public ActionBlockSettings cuJ3State;
    public long latencyMs;
    public ActionBlockList config;
    public int statusQuality;

    static {
        ProtoLists.registerDefault(ActionBlockState.class, DEFAULT_INSTANCE);
    }

    private ActionBlockState() {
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
                // The same NonZeroValueVerifier.instance object appears four times, so no verifier
                // is created per call. The array itself is rebuilt each time operation 3 runs.
                Object[] objs = new Object[]{"", "", NonZeroValueVerifier.instance, "", "", NonZeroValueVerifier.instance, "", "", NonZeroValueVerifier.instance, "", "", "", "", "", NonZeroValueVerifier.instance};
                result = ProtoLists.messageInfo(ActionBlockState.DEFAULT_INSTANCE, "", objs);
                break;
            }
            case 3: {
                result = new ActionBlockState();
                break;
            }
            case 4: {
                result = new MessageBuilder(ActionBlockState.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = ActionBlockState.DEFAULT_INSTANCE;
                break;
            }
            default: {
                SchemaCache parser = ActionBlockState.schemaCache;
                if (parser == null) {
                    Class lock = ActionBlockState.class;
                    synchronized (lock) {
                        parser = ActionBlockState.schemaCache;
                        if (parser == null) {
                            parser = new SchemaFactory(ActionBlockState.DEFAULT_INSTANCE);
                            ActionBlockState.schemaCache = parser;
                        }
                    }
                }
                return parser;
            }
        }
        return result;
    }
}
