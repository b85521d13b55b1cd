/*
 * Carries a command string and a speak-first flag as abstract accessors that implementations fill
 * in.
 */
package unnamed;

/** Asks the block editor to try the assistant command, spoken first when vocalizeCommand is set. */
abstract class ShortcutTestInputs implements Event {
  public abstract String assistantCommand();

  public abstract boolean vocalizeCommand();
}
