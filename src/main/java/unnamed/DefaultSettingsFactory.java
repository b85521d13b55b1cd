package unnamed;

public final class DefaultSettingsFactory implements gca {
	@Override
	public final Object a() {
		fxp builder = ShortcutSetting.DEFAULT_INSTANCE.h();
		if (builder.c) {
			builder.b();
			builder.c = false;
		}
		ShortcutSetting settings = (ShortcutSetting) builder.b;
		// Each assignment sets its presence bit: autoStart 2, enabledFlag 4, firstNumber 8,
		// firstFlag 0x10, secondFlag 0x20, secondNumber 0x40. Bit 1 is left for visible.
		settings.bitField |= 2;
		settings.autoStart = false;
		settings.bitField |= 4;
		settings.enabledFlag = true;
		settings.firstNumber = 0;
		settings.bitField |= 8;
		settings.bitField |= 0x10;
		settings.firstFlag = false;
		settings.bitField |= 0x20;
		settings.secondFlag = false;
		settings.bitField |= 0x40;
		settings.secondNumber = 0;
		ShortcutSetting defaults = (ShortcutSetting) builder.h();
		gfv.a(defaults, "Cannot return null from a non-@Nullable @Provides method");
		return defaults;
	}
}
