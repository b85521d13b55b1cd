/*
 * Handles a WidgetIntroBase event by saving peer.block through gateManager when gateManager is
 * enabled, and reports the event consumed either way.
 */
package unnamed;

final class GateEventHandler implements EventHandler {
  final EditModePresentationPeer peer;

  public GateEventHandler(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final HandlerResult handle(Event event) {
    WidgetIntroBase params = (WidgetIntroBase) event;
    if (peer.gateManager.isEnabled()) {
      peer.gateManager.saveSettings(peer.block);
    }
    return HandlerResult.CONSUMED;
  }
}
