package unnamed;

/** Entry point of the view component for {@link FeedbackSwitchesView}. */
public interface FeedbackSwitchesViewEntryPoint {
  FeedbackSwitchesViewPeer getFeedbackSwitchesViewPeer();
}
