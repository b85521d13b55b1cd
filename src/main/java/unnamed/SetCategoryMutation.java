package unnamed;

public final class SetCategoryMutation implements ffo {
    @Override
    public final Object a(Object input) {
        fxu message = (ShortcutSetting) input;
        fxp builder = (fxp) message.b(5);
        builder.a(message);
        if (builder.c) {
            builder.b();
            builder.c = false;
        }
        ShortcutSetting setting = (ShortcutSetting) builder.b;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        setting.bitField |= 0x40;
        setting.category = 1;
        return (ShortcutSetting) builder.h();
    }
}
