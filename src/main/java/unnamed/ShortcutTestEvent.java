package unnamed;

/**
 * Event used to request that the user's command inputs should be tested.
 *
 * <p>This event contains a voice command and a flag indicating if the voice command should be
 * vocalized before testing.
 */
final class ShortcutTestEvent extends ShortcutTestInputs {
  private final String assistantCommand;
  private final boolean vocalizeCommand;

  public ShortcutTestEvent(String assistantCommand, boolean vocalizeCommand) {
    this.assistantCommand = assistantCommand;
    this.vocalizeCommand = vocalizeCommand;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality spans all ShortcutTestInputs subclasses, so their hashCode must use this same
    // formula.
    if (o instanceof ShortcutTestInputs) {
      ShortcutTestInputs other = (ShortcutTestInputs) o;
      if (assistantCommand.equals(other.assistantCommand())
          && vocalizeCommand == other.vocalizeCommand()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same mixing as the other events: the command hash is xored with 1000003 and multiplied, then
    // the flag's 1231 or 1237 is xored in.
    return (assistantCommand.hashCode() ^ 1000003) * 1000003 ^ (vocalizeCommand ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "ShortcutTestEvent{assistantCommand=" + assistantCommand
        + ", vocalizeCommand=" + vocalizeCommand + "}";
  }

  @Override
  public final String assistantCommand() {
    return assistantCommand;
  }

  @Override
  public final boolean vocalizeCommand() {
    return vocalizeCommand;
  }
}
