/*
 * Answers a FeedbackRequestEvent by calling the peer's sendFeedback and marks it consumed. The
 * event's contents are not read.
 */
package unnamed;

final class FeedbackRequestHandler implements EventHandler {
  final NavigationFragmentPeer peer;

  public FeedbackRequestHandler(NavigationFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final HandlerResult handle(Event event) {
    FeedbackRequestEvent feedbackRequest = (FeedbackRequestEvent) event;
    peer.sendFeedback();
    return HandlerResult.CONSUMED;
  }
}
