/*
 * Contract for sending text to an assistant connection and reporting whether it was sent through a
 * callback.
 */
package unnamed;

public interface AssistantIntegrationClient {
    boolean isConnected();

    void callAssistant(String text, boolean query, AssistantCommandCallback callback);
}
