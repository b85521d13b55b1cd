/*
 * Protocol-buffer-lite style message that holds a template's two labels, an optional description
 * and a list of bullets. Presence is tracked in bitField0, where newInstance sets 1 for the
 * primary label, 2 for the secondary label and 4 for the description. One shared DEFAULT_INSTANCE
 * is registered at class load and serves as the base for builders.
 */
package unnamed;

public final class TemplateInfo extends ProtoLists implements ProtoMessageMarker {

  /**
   * Built lazily under the class lock in the default branch of dynamicMethod. The field is
   * volatile, so the double-checked read sees a fully constructed parser.
   */
  private static volatile SchemaCache PARSER;
  public static final TemplateInfo DEFAULT_INSTANCE = new TemplateInfo();
  public String description;
  public int bitField0;
  public ProtoList bullets;
  public String primaryLabel;
  public String secondaryLabel;

  static {
    ProtoLists.registerDefault(TemplateInfo.class, DEFAULT_INSTANCE);
  }

  private TemplateInfo() {
    primaryLabel = "";
    secondaryLabel = "";
    // Starts as the shared empty list; newInstance replaces it with a modifiable copy before
    // adding bullets.
    bullets = EmptyProtoList.EMPTY;
    description = "";
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    // The switch is on methodToInvoke minus one. Case 0 returns byte 1, case 3 a new TemplateInfo,
    // case 4 a MessageBuilder on DEFAULT_INSTANCE, case 5 DEFAULT_INSTANCE itself, and any value
    // not listed the shared parser.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new TemplateInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        SchemaCache parser = TemplateInfo.PARSER;
        if (parser == null) {
          synchronized (TemplateInfo.class) {
            parser = TemplateInfo.PARSER;
            if (parser == null) {
              parser = new SchemaFactory(DEFAULT_INSTANCE);
              TemplateInfo.PARSER = parser;
            }
          }
        }
        return parser;
    }
  }
}
