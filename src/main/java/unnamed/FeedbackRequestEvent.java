package unnamed;

/** Asks the navigation fragment to open help and feedback. */
public final class FeedbackRequestEvent implements Event {}
