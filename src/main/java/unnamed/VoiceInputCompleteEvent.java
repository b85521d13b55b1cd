/*
 * Immutable value event holding the text of a completed voice input; equality and hashing depend
 * only on that text.
 */
package unnamed;

/** Event carrying the text of a completed voice input. */
final class VoiceInputCompleteEvent extends VoiceInputEvent {

  private final String voiceInput;

  public VoiceInputCompleteEvent(String voiceInput) {
    // A null text is rejected at construction, so the methods below never see null here.
    if (voiceInput == null) {
      throw new NullPointerException("Null voiceInput");
    }
    this.voiceInput = voiceInput;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VoiceInputEvent with equal text compares equal, whatever its concrete class.
    if (o instanceof VoiceInputEvent) {
      VoiceInputEvent that = (VoiceInputEvent) o;
      return voiceInput.equals(that.getVoiceInput());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is the text's hash XOR a fixed constant, so equal texts give equal hashes.
    return voiceInput.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    String voiceInput = this.voiceInput;
    int length = voiceInput.length();
    return new StringBuilder(length + 36).append("VoiceInputCompleteEvent{voiceInput=").append(voiceInput)
        .append("}").toString();
  }

  @Override
  public final String getVoiceInput() {
    return voiceInput;
  }
}
