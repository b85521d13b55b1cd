// Stand-in for the remote event log (an outside host): written from its callers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the remote event log (an outside service): it keeps each event it is handed, in
 * order, so a run or a test can read them.
 */
public final class EventLogger {
  /** One logged event: its payload and its event code. */
  public static final class LoggedEvent {
    public final byte[] payload;
    public final int eventCode;

    LoggedEvent(byte[] payload, int eventCode) {
      this.payload = payload;
      this.eventCode = eventCode;
    }
  }

  private final List<LoggedEvent> logged = new ArrayList<>();

  public LogEventBuilder newEvent(byte[] payload) {
    return new LogEventBuilder(this, payload);
  }

  synchronized void add(LoggedEvent event) {
    logged.add(event);
  }

  /** The events logged so far, oldest first. */
  public synchronized List<LoggedEvent> logged() {
    return new ArrayList<>(logged);
  }
}
