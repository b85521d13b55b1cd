/*
 * Holds a request message with a root node id, which starts as an empty string, and a bit field.
 * The shared DEFAULT_INSTANCE is the template for builders and parsers.
 */
package unnamed;

/** Asks for the part of the screen hierarchy under a root node. */
public final class HierarchyRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final HierarchyRequest DEFAULT_INSTANCE = new HierarchyRequest();
  public int bitField;
  public String rootId = "";

  private HierarchyRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method 1 reports the message as always initialized, 4 makes a new empty message, 5 a builder
    // on the default, 6 returns the shared default, and 7 a new parser on each call; any other
    // number gives null.
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new HierarchyRequest();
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
