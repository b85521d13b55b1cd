/*
 * Takes a loaded Shortcut message, sets its dimensions height to 1 and returns the settings
 * store's result for the rebuilt message.
 */
package unnamed;

final class UpdateShortcutDataFunction implements ResultFunction {

  private final ShortcutWidgetHandler shortcutWidgetHandler;

  @Override
  public final Object apply(Object o) {
    ShortcutWidgetHandler handler = shortcutWidgetHandler;
    Shortcut shortcutData = (Shortcut) o;
    // Both messages are edited through builders. When a builder is marked built, copyOnWrite runs
    // and the flag is cleared before its instance is written.
    MessageBuilder shortcutBuilder = (MessageBuilder) shortcutData.dynamicMethod(5);
    shortcutBuilder.mergeFrom(shortcutData);
    ShortcutDimensions dimensions = ((Shortcut) shortcutBuilder.instance).dimensions;
    // A shortcut without dimensions starts from the default instance, so the height is still set.
    if (dimensions == null)
      dimensions = ShortcutDimensions.DEFAULT_INSTANCE;
    MessageBuilder dimensionsBuilder = (MessageBuilder) dimensions.dynamicMethod(5);
    dimensionsBuilder.mergeFrom(dimensions);
    boolean flag = dimensionsBuilder.isBuilt;
    if (flag) {
      dimensionsBuilder.copyOnWrite();
      dimensionsBuilder.isBuilt = false;
    }
    dimensions = (ShortcutDimensions) dimensionsBuilder.instance;
    int i = 1;
    dimensions.height = i;
    // The bit ORed in after each field write marks that field as set in its message; 128 does the
    // same for dimensions below.
    dimensions.bitField = 2 | dimensions.bitField;
    flag = shortcutBuilder.isBuilt;
    if (flag) {
      shortcutBuilder.copyOnWrite();
      shortcutBuilder.isBuilt = false;
    }
    shortcutData = (Shortcut) shortcutBuilder.instance;
    dimensions = (ShortcutDimensions) dimensionsBuilder.build();
    Shortcut defaultInstance = Shortcut.DEFAULT_INSTANCE;
    dimensions.getClass();
    shortcutData.dimensions = dimensions;
    shortcutData.bitField = 128 | shortcutData.bitField;
    shortcutData = (Shortcut) shortcutBuilder.build();
    return handler.settingsStore.getSetting(shortcutData);
  }

  public UpdateShortcutDataFunction(ShortcutWidgetHandler handler) {
    shortcutWidgetHandler = handler;
  }
}
