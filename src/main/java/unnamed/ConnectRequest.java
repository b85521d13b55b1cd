package unnamed;

public final class ConnectRequest extends BaseRequest {
    public final AssistantIntegrationClientImpl bridge;

    public ConnectRequest(AssistantIntegrationClientImpl bridge) {
        super();
        this.bridge = bridge;
    }
}
