/*
 * Decides whether a macro can run by looking for the macro's target in the current screen of the
 * shared service state.
 */
package unnamed;

import java.util.Optional;

/** Click macros: one can run when the current screen holds the node it clicks. */
public final class ClickMacroHandler implements MacroHandler {
  private final ServiceState state;
  /** A location that overrides the one a click is run with; none is set. */
  public Optional<ClickLocation> customLocation = Optional.empty();

  public ClickMacroHandler(ServiceState state) {
    this.state = state;
  }

  @Override
  public ContextCheckResult checkContext(Macro macro) {
    // A null screen means nothing has been captured, so the macro cannot run.
    return new ContextCheckResult(state.screen != null && state.screen.indexOf(macro.target) >= 0);
  }
}
