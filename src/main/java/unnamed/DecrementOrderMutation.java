/*
 * Returns a copy of a ShortcutSetting whose order is one less than the value given at
 * construction, leaving the input message unchanged.
 */
package unnamed;

final class DecrementOrderMutation implements ResultFunction {
    private final int order;

    @Override
    public final Object apply(Object input) {
        int order = this.order;
        GeneratedMessageLite message = (ShortcutSetting) input;
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ShortcutSetting setting = (ShortcutSetting) builder.instance;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        // The input's own order is ignored: built with 5, apply writes 4 whatever the setting held
        // before.
        order--;
        setting.order = order;
        setting.bitField |= 8;
        return (ShortcutSetting) builder.build();
    }

    public DecrementOrderMutation(int order) {
        this.order = order;
    }
}
