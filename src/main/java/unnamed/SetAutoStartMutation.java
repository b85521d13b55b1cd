/*
 * Returns a copy of a ShortcutSetting whose autoStart is set to the flag fixed at construction,
 * with bit 2 of bitField marking it written.
 */
package unnamed;

public final class SetAutoStartMutation implements ResultFunction {
    private final boolean autoStart;

    @Override
    public final Object apply(Object input) {
        boolean autoStart = this.autoStart;
        GeneratedMessageLite message = (ShortcutSetting) input;
        // Index 5 selects the new-builder case in ShortcutSetting.dynamicMethod (5 − 1 = 4),
        // giving an empty builder that mergeFrom then fills from the input.
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ShortcutSetting setting = (ShortcutSetting) builder.instance;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        setting.bitField |= 2;
        setting.autoStart = autoStart;
        return (ShortcutSetting) builder.build();
    }

    public SetAutoStartMutation(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
