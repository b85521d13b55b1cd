/*
 * A lite message for one account: its string fields default to empty and its timestamp defaults to
 * zero. dynamicMethod answers the runtime's requests for the initialization state, new instances,
 * builders, the shared default instance and parsers.
 */
package unnamed;

/** One account of the accounts store: its owner, type, name and display name. */
public final class AccountProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * The shared empty prototype, from which the builder and the parser returned below both start.
   */
  public static final AccountProto DEFAULT_INSTANCE = new AccountProto();
  public int bitField;
  public String ownerId = "";
  public String accountType = "";
  public String accountName = "";
  public String displayName = "";
  public long lastUpdatedMillis;

  private AccountProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new AccountProto();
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
