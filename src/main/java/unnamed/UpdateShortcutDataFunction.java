package unnamed;

final class UpdateShortcutDataFunction implements frk {

  private final ShortcutWidgetHandler shortcutWidgetHandler;

  @Override
  public final fth a(Object o) {
    ShortcutWidgetHandler handler = shortcutWidgetHandler;
    Shortcut shortcutData = (Shortcut) o;
    fxp shortcutBuilder = (fxp) shortcutData.b(5);
    shortcutBuilder.a(shortcutData);
    ShortcutDimensions dimensions = ((Shortcut) shortcutBuilder.b).dimensions;
    // A shortcut without dimensions starts from the default instance.
    if (dimensions == null)
      dimensions = ShortcutDimensions.DEFAULT_INSTANCE;
    fxp dimensionsBuilder = (fxp) dimensions.b(5);
    dimensionsBuilder.a(dimensions);
    boolean flag = dimensionsBuilder.c;
    // The c flag is checked and cleared before writing to b, here and again for the shortcut
    // builder.
    if (flag) {
      dimensionsBuilder.b();
      dimensionsBuilder.c = false;
    }
    dimensions = (ShortcutDimensions) dimensionsBuilder.b;
    int i = 1;
    dimensions.height = i;
    // Marks height as set: a bitField of 1 becomes 3.
    dimensions.bitField = 2 | dimensions.bitField;
    flag = shortcutBuilder.c;
    if (flag) {
      shortcutBuilder.b();
      shortcutBuilder.c = false;
    }
    shortcutData = (Shortcut) shortcutBuilder.b;
    dimensions = (ShortcutDimensions) dimensionsBuilder.h();
    Shortcut defaultInstance = Shortcut.DEFAULT_INSTANCE;
    // getClass() throws NullPointerException if dimensions is null, before it is stored.
    dimensions.getClass();
    shortcutData.dimensions = dimensions;
    // Marks dimensions as set: a bitField of 5 becomes 133.
    shortcutData.bitField = 128 | shortcutData.bitField;
    shortcutData = (Shortcut) shortcutBuilder.h();
    return handler.settingsStore.getSetting(shortcutData);
  }

  public UpdateShortcutDataFunction(ShortcutWidgetHandler handler) {
    shortcutWidgetHandler = handler;
  }
}
