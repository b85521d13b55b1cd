/*
 * Lets the view fetch its peer from the view component.
 */
package unnamed;

/** Entry point of the view component for FeedbackSwitchesView. */
public interface FeedbackSwitchesViewEntryPoint {
  FeedbackSwitchesViewPeer getFeedbackSwitchesViewPeer();
}
