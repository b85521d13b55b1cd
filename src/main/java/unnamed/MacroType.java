/*
 * Lists the macro kinds with the numbers used to store them; forNumber turns a number back into
 * its kind.
 */
package unnamed;

/** The kinds of macros. */
public enum MacroType {
  UNSPECIFIED(0),
  ACTION_BLOCKS_CLICK(1),
  ACTION_BLOCKS_MULTI_CLICKS(2);

  private final int number;

  MacroType(int number) {
    this.number = number;
  }

  /** The type of the number, or null. */
  public static MacroType forNumber(int number) {
    // Scans values() in order. For example, 2 gives ACTION_BLOCKS_MULTI_CLICKS and 3 gives null.
    for (MacroType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
