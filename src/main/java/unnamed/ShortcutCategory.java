/*
 * A protocol-buffer-lite style message for a template category; the runtime builds, copies and
 * parses it through dynamicMethod, and each new instance starts with the shared empty list for
 * settings.
 */
package unnamed;

/** A group of block templates: its order, header string (maxCount) and templates (settings). */
public final class ShortcutCategory extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ShortcutCategory DEFAULT_INSTANCE = new ShortcutCategory();
  public int bitField;
  public int priority;
  public int maxCount;
  public ProtoList settings = EmptyProtoList.EMPTY;

  private ShortcutCategory() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Answers runtime requests by code: 1 gives the byte 1, 4 a new empty message, 5 a builder
    // over the default, 6 the default itself, 7 a parser; any other code gets null.
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new ShortcutCategory();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
