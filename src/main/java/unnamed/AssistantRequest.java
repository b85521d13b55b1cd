/*
 * Message type that wraps one AssistantParams next to a bit field; params stays null until it is
 * set.
 */
package unnamed;

/** A request sent to the assistant. */
public final class AssistantRequest extends GeneratedMessageLite {
  public static final AssistantRequest DEFAULT_INSTANCE = new AssistantRequest();
  public int bitField;
  public AssistantParams params;

  @Override
  protected Object dynamicMethod(int method, Object arg) {
    // Returns a new request for 4, a builder over DEFAULT_INSTANCE for 5, and DEFAULT_INSTANCE
    // otherwise.
    return method == 4 ? new AssistantRequest() : method == 5 ? new MessageBuilder(DEFAULT_INSTANCE) : DEFAULT_INSTANCE;
  }
}
