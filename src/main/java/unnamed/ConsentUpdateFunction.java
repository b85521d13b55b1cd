package unnamed;

/** Records in the settings that the user agreed to the consent dialog. */
final class ConsentUpdateFunction implements ffo {
  @Override
  public final Object a(Object input) {
    MessageBuilder builder = ((ShortcutSetting) input).toBuilder();
    ShortcutSetting setting = (ShortcutSetting) builder.instance;
    setting.bitField |= 0x80;
    setting.consentGiven = true;
    return builder.build();
  }
}
