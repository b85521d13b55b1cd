/*
 * Holds timing and count fields as a message type, together with two nested stat messages. The
 * shared DEFAULT_INSTANCE is the template that builders and parsers are made from.
 */
package unnamed;

/** Startup timings of the process. */
public final class Limits extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Limits DEFAULT_INSTANCE = new Limits();
  public int bitField;
  public boolean coldStart;
  public long coldStartTime;
  public long secondaryTime;
  public long warmStartTime;
  public long firstDrawTimestamp;
  public long appStartTime;
  public long minimumTime;
  public long processStartTime;
  public long processStartElapsedRealtime;
  public GeneratedMessageLite primaryStats;
  public GeneratedMessageLite secondaryStats;

  private Limits() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The method numbers work as in the other messages: 1 reports the message as initialized, 4
    // makes a new instance, 5 a builder, 6 returns the default, and 7 a fresh parser on each call.
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new Limits();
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
