package unnamed;

public final class SetShowInMenuMutation implements ffo {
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
        setting.bitField |= 0x20;
        setting.showInMenu = true;
        return (ShortcutSetting) builder.h();
    }
}
