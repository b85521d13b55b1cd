/*
 * Message type holding one boolean, enabled_, with its presence tracked in bitField_. TileListPeer
 * builds it and reads enabled_ as its background flag.
 */
package unnamed;

public final class WidgetConfig extends ProtoLists implements ProtoMessageMarker {

    private WidgetConfig()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes 1 to 6 return fixed results, among them a new instance, a new MessageBuilder and
        // DEFAULT_INSTANCE; every other code gets the shared parser.
        switch(i - 1) {
        case 0:
            return (byte) 1;

        case 1:
            return null;

        case 2:
            Object aobj[] = {
                "", ""
            };
            return newMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new WidgetConfig();

        case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;
        }
        SchemaCache parser = PARSER;
        // Double-checked locking on the volatile PARSER means at most one SchemaFactory is
        // created, even under concurrent calls.
        if(parser == null)
            synchronized(WidgetConfig.class)
            {
                parser = PARSER;
                if(parser == null)
                {
                    parser = new SchemaFactory(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        return parser;
    }

    private static volatile SchemaCache PARSER;
    public static final WidgetConfig DEFAULT_INSTANCE = new WidgetConfig();
    public int bitField_;
    public boolean enabled_;

    static 
    {
        registerDefaultInstance(WidgetConfig.class, DEFAULT_INSTANCE);
    }
}
