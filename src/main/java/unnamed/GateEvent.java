/*
 * Subclasses supply the gate type as an int and the screen as a FragmentKey.
 */
package unnamed;

/** A gate (such as edit mode) changed for a screen. */
public abstract class GateEvent implements Event {
  public abstract int getGateType();

  public abstract FragmentKey getFragmentType();
}
