package unnamed;

/**
 * The voice input event object.
 */
public abstract class VoiceInputEvent implements Event {
  /**
   * Returns the voice input text; VoiceInputCompleteEvent never returns null here.
   */
  public abstract String getVoiceInput();
}
