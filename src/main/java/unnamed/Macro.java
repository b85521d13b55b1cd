/*
 * Holds an immutable pair of a macro type number and a target node id.
 */
package unnamed;

/** An action on the screen: its type number and the id of the node it acts on. */
public final class Macro {
  public final int type;
  public final String target;

  public Macro(int type, String target) {
    this.type = type;
    this.target = target;
  }
}
