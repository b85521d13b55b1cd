package unnamed;

public final class SetAutoStartMutation implements ffo {
    private final boolean autoStart;

    @Override
    public final Object a(Object input) {
        boolean autoStart = this.autoStart;
        fxu message = (ShortcutSetting) input;
        fxp builder = (fxp) message.b(5);
        builder.a(message);
        if (builder.c) {
            builder.b();
            builder.c = false;
        }
        ShortcutSetting setting = (ShortcutSetting) builder.b;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        setting.bitField |= 2;
        setting.autoStart = autoStart;
        return (ShortcutSetting) builder.h();
    }

    public SetAutoStartMutation(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
