/*
 * Connection callback that, once the connection is up, takes the command waiting in the client and
 * sends it; if another path already took the command, it does nothing.
 */
package unnamed;

public final class ConnectRequest extends BaseRequest {
    public final AssistantIntegrationClientImpl bridge;

    public ConnectRequest(AssistantIntegrationClientImpl bridge) {
        super();
        this.bridge = bridge;
    }

    /** Sends the command that waited for the connection. */
    @Override
    public final void onConnected() {
        PendingCommand pending = (PendingCommand) bridge.pendingCommand.getAndSet(null);
        if (pending != null) {
            bridge.sendCommand(pending);
        }
    }
}
