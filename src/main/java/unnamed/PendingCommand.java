/*
 * Command waiting for a connection: the text to send, whether to speak it first, and a callback
 * that may be null.
 */
package unnamed;

public final class PendingCommand {
    final AssistantCommandCallback callback;
    final boolean speak;
    final String text;

    public PendingCommand(String text, boolean speak,
                          AssistantCommandCallback callback) {
        this.text = text;
        this.speak = speak;
        this.callback = callback;
    }
}
