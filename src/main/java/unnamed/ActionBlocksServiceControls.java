/*
 * The operations the running accessibility service exposes to other code: showing or hiding the
 * action pane and switching its service flags.
 */
package unnamed;

/** What others may ask of the running accessibility service. */
public interface ActionBlocksServiceControls {
  void setActionPaneVisible(boolean isVisible);

  /** Kind 1 stops key filtering; any other kind restores it. */
  void setServiceFlags(int kind);
}
