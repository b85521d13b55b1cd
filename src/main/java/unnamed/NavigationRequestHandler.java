/*
 * Turns a NavigationRequestEvent into a showScreen call for the event's key, and always marks the
 * event consumed.
 */
package unnamed;

final class NavigationRequestHandler implements EventHandler {
  final NavigationFragmentPeer peer;

  public NavigationRequestHandler(NavigationFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final HandlerResult handle(Event event) {
    NavigationRequestEvent navRequest = (NavigationRequestEvent) event;
    this.peer.showScreen(navRequest.getKey());
    return HandlerResult.CONSUMED;
  }
}
