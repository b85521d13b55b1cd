/*
 * Message type for one assistant connection event, holding a bit field, an event code and a
 * timestamp.
 */
package unnamed;

/** An event recorded on the assistant connection. */
public final class AssistantEvent extends GeneratedMessageLite {
  public static final AssistantEvent DEFAULT_INSTANCE = new AssistantEvent();
  public int bitField;
  public int eventCode;
  public long timestamp;

  @Override
  protected Object dynamicMethod(int method, Object arg) {
    // Method 4 gives a new message, method 5 gives a builder over the shared default instance, and
    // any other value gives the shared default instance itself.
    return method == 4 ? new AssistantEvent() : method == 5 ? new MessageBuilder(DEFAULT_INSTANCE) : DEFAULT_INSTANCE;
  }
}
