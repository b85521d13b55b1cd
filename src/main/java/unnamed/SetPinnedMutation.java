/*
 * Returns a copy of a ShortcutSetting whose pinned flag equals the boolean given at construction,
 * marking bit 0x10 of bitField as written.
 */
package unnamed;

public final class SetPinnedMutation implements ResultFunction {
    private final boolean pinned;

    @Override
    public final Object apply(Object input) {
        boolean pinned = this.pinned;
        GeneratedMessageLite message = (ShortcutSetting) input;
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        // If this builder had already produced a message, copyOnWrite gives it a private instance
        // first, so the edits below never reach a message handed out earlier.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ShortcutSetting setting = (ShortcutSetting) builder.instance;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        setting.bitField |= 0x10;
        setting.pinned = pinned;
        return (ShortcutSetting) builder.build();
    }

    public SetPinnedMutation(boolean pinned) {
        this.pinned = pinned;
    }
}
