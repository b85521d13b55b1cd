package unnamed;

/** Receives whether the assistant ran a command. */
public interface AssistantCommandCallback {
  void onResult(boolean success);
}
