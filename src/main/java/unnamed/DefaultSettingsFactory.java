package unnamed;

public final class DefaultSettingsFactory implements Provider {
	@Override
	public final Object get() {
		MessageBuilder builder = ShortcutSetting.DEFAULT_INSTANCE.createBuilder();
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		ShortcutSetting settings = (ShortcutSetting) builder.instance;
		// Each assignment sets its presence bit: autoStart 2, hidden 4, order 8,
		// pinned 0x10, showInMenu 0x20, category 0x40. Bit 1 is left for visible.
		settings.bitField |= 2;
		settings.autoStart = false;
		settings.bitField |= 4;
		settings.hidden = true;
		settings.order = 0;
		settings.bitField |= 8;
		settings.bitField |= 0x10;
		settings.pinned = false;
		settings.bitField |= 0x20;
		settings.showInMenu = false;
		settings.bitField |= 0x40;
		settings.category = 0;
		ShortcutSetting defaults = (ShortcutSetting) builder.build();
		NullChecks.checkNotNull(defaults, "Cannot return null from a non-@Nullable @Provides method");
		return defaults;
	}
}
