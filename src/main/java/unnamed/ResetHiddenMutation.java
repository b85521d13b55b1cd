/*
 * Returns a copy of a ShortcutSetting with hidden cleared to false and bit 4 of bitField set, so
 * the field counts as explicitly written; the input message is not changed.
 */
package unnamed;

final class ResetHiddenMutation implements ResultFunction {
    @Override
    public final Object apply(Object input) {
        GeneratedMessageLite message = (ShortcutSetting) input;
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ShortcutSetting setting = (ShortcutSetting) builder.instance;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        setting.bitField |= 4;
        setting.hidden = false;
        return (ShortcutSetting) builder.build();
    }

    public ResetHiddenMutation() {}
}
