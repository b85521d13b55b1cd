/*
 * Binds to the assistant service, tracks the connection state and sends built requests through the
 * bound service. connect must return true before sendRequest is used, because sendRequest relies
 * on the service that connect binds; ensureConnected checks that precondition.
 */
package unnamed;

import android.content.Context;
import com.google.android.libraries.assistant.AssistantService;
import java.util.ArrayList;
import java.util.List;

/** The app's connection to the assistant's service: binds to it and sends it requests. */
public final class AssistantConnection {
  /** Connection states; code 3 is connected. */
  public enum State {
    DISCONNECTED(1),
    CONNECTED(3);

    public final int code;

    State(int code) {
      this.code = code;
    }
  }

  private final Context context;
  private AssistantService service;
  /**
   * Starts as DISCONNECTED; within this class only a successful connect changes it, to CONNECTED.
   */
  public State state = State.DISCONNECTED;
  /** The events recorded on this connection. */
  public final List<AssistantEvent> events = new ArrayList<>();

  public AssistantConnection(Context context) {
    this.context = context;
  }

  /** Binds to the service and tells the request once connected; false if it can't be bound. */
  public boolean connect(BaseRequest request) {
    service = AssistantService.bind(context);
    if (service == null) {
      return false;
    }
    state = State.CONNECTED;
    // The request is told only after state is set, so onConnected already sees the connection as
    // CONNECTED.
    request.onConnected();
    return true;
  }

  public void ensureConnected() {
    Preconditions2.checkState(service != null);
  }

  public void sendRequest(MessageBuilder requestBuilder) {
    // Precondition: connect has returned true. Otherwise service is null and this call throws.
    service.send(requestBuilder.build());
  }
}
