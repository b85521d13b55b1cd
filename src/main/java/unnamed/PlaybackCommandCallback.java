/*
 * Receives the assistant command result for a playback activity. It logs the block result to the
 * settings host with the command and a location derived from mode, then finishes the activity
 * whatever the outcome. On failure it also logs at severe level and shows the failure alert.
 */
package unnamed;

public final class PlaybackCommandCallback
        implements AssistantCommandCallback {
    private final PlaybackActivityPeer peer;
    private final int requestCode;
    private final String command;
    private final int mode;

    @Override
    public final void onResult(boolean success) {
        PlaybackActivityPeer peer = this.peer;
        int requestCode = this.requestCode;
        String command = this.command;
        int mode = this.mode;
        // Failure records false with an error message; success records true with a null message.
        if (!success) {
            LogRecord record = (LogRecord) PlaybackActivityPeer.LOGGER.atSevere();
            record.withInjectedLogSite(
                    "com/google/android/apps/accessibility/maui/actionblocks/playback/assistant/AssistantPlaybackActivityPeer",
                    "lambda$onCreate$0", 64, "AssistantPlaybackActivityPeer.java");
            record.log("Assistant command failed");
            Alerts.show(peer.activity, AlertType.ASSISTANT_FAILED);
            peer.settingsHost.logBlockResult(requestCode, command, ActivityBindings.toLocation(mode), false,
                    "Unable to reach the Google Assistant");
        } else {
            peer.settingsHost.logBlockResult(requestCode, command, ActivityBindings.toLocation(mode), true, null);
        }
        // This runs on both branches, so the activity closes after any result.
        peer.activity.finish();
    }

    public PlaybackCommandCallback(
            PlaybackActivityPeer peer,
            int requestCode,
            String command,
            int mode) {
        this.peer = peer;
        this.requestCode = requestCode;
        this.command = command;
        this.mode = mode;
    }
}
