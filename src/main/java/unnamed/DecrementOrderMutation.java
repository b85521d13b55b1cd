package unnamed;

final class DecrementOrderMutation implements ffo {
    private final int order;

    @Override
    public final Object a(Object input) {
        int order = this.order;
        fxu message = (ShortcutSetting) input;
        fxp builder = (fxp) message.b(5);
        builder.a(message);
        if (builder.c) {
            builder.b();
            builder.c = false;
        }
        ShortcutSetting setting = (ShortcutSetting) builder.b;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        order--;
        setting.order = order;
        setting.bitField |= 8;
        return (ShortcutSetting) builder.h();
    }

    public DecrementOrderMutation(int order) {
        this.order = order;
    }
}
