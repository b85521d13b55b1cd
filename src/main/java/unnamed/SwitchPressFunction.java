/*
 * A chain step that takes a Boolean, applies it as the action pane's visibility and returns it
 * unchanged for the next step.
 */
package unnamed;

/** Shows or hides the action pane as the switch press decided. */
public final class SwitchPressFunction implements ResultFunction {
  private final ActionBlocksServiceControls service;

  /** manager and kind name the call site; the service is what the press acts on. */
  public SwitchPressFunction(KeyEventManager manager, ActionBlocksServiceControls service, int kind) {
    this.service = service;
  }

  @Override
  public Object apply(Object paneVisible) {
    // A null or non-Boolean input fails here.
    service.setActionPaneVisible((Boolean) paneVisible);
    return paneVisible;
  }
}
