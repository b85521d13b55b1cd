/*
 * One-shot scheduled task that retries the client's connection. Each run increments retryCount.
 * Runs 1 to 4 reconnect when not connected and reschedule themselves if connect returns false; the
 * fifth run only logs that the limit was reached.
 */
package unnamed;

final class ConnectionRetryTask implements Runnable {
    private final AssistantIntegrationClientImpl bridge;

    @Override
    public final void run() {
        AssistantIntegrationClientImpl bridge = this.bridge;
        int maxRetryCount = 5;
        // For example, after callAssistant resets the count to 0, the fifth run raises it to 5,
        // which fails this check, so no further retry is scheduled.
        if (++bridge.retryCount < maxRetryCount) {
            if (!bridge.isConnected()
                    && !bridge.connection.connect(new ConnectRequest(bridge))) {
                bridge.scheduleRetry();
            }
            return;
        }
        LogRecord record = (LogRecord) AssistantIntegrationClientImpl.LOGGER.atSevere();
        record.withInjectedLogSite(
                "com/google/android/apps/accessibility/maui/actionblocks/playback/assistant/AssistantIntegrationClientBridgeImpl",
                "retryConnection", 195,
                "AssistantIntegrationClientBridgeImpl.java");
        record.log("Exceeded maximum number of reconnection attempts.");
    }

    public ConnectionRetryTask(AssistantIntegrationClientImpl bridge) {
        this.bridge = bridge;
    }
}
