/*
 * Message type holding a request's command text, timestamp, extra bytes, mode and two flags. text
 * starts as an empty string rather than null.
 */
package unnamed;

/** The parameters of an assistant request: the command text and how to run it. */
public final class AssistantParams extends GeneratedMessageLite {
  public static final AssistantParams DEFAULT_INSTANCE = new AssistantParams();
  public int bitField;
  public String text = "";
  public long timestamp;
  public BytesValue extra;
  public int mode;
  public boolean enabled;
  public boolean flag;

  @Override
  protected Object dynamicMethod(int method, Object arg) {
    // As in the other message types here, 4 yields a new instance, 5 yields a builder over
    // DEFAULT_INSTANCE, and anything else yields DEFAULT_INSTANCE.
    return method == 4 ? new AssistantParams() : method == 5 ? new MessageBuilder(DEFAULT_INSTANCE) : DEFAULT_INSTANCE;
  }
}
