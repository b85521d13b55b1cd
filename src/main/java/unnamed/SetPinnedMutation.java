package unnamed;

public final class SetPinnedMutation implements ffo {
    private final boolean pinned;

    @Override
    public final Object a(Object input) {
        boolean pinned = this.pinned;
        fxu message = (ShortcutSetting) input;
        fxp builder = (fxp) message.b(5);
        builder.a(message);
        if (builder.c) {
            builder.b();
            builder.c = false;
        }
        ShortcutSetting setting = (ShortcutSetting) builder.b;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        setting.bitField |= 0x10;
        setting.pinned = pinned;
        return (ShortcutSetting) builder.h();
    }

    public SetPinnedMutation(boolean pinned) {
        this.pinned = pinned;
    }
}
