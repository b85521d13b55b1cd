/*
 * A single method that runs a macro through a given handler, tagged with an action tag and a
 * location.
 */
package unnamed;

/** Runs a macro whose context allows it. */
public interface MacroRunner {
  void runMacro(String actionTag, Macro macro, MacroHandler handler, int location);
}
