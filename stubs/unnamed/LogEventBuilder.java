// Stand-in for the remote event log's event builder (an outside host): written from its callers.
package unnamed;

/** An event for EventLogger: its payload, then its code, then log(). */
public final class LogEventBuilder {
  private final EventLogger logger;
  private final byte[] payload;
  private int eventCode;

  LogEventBuilder(EventLogger logger, byte[] payload) {
    this.logger = logger;
    this.payload = payload;
  }

  public LogEventBuilder setEventCode(int eventCode) {
    this.eventCode = eventCode;
    return this;
  }

  public void log() {
    logger.add(new EventLogger.LoggedEvent(payload, eventCode));
  }
}
