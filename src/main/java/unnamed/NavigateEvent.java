package unnamed;

/** Sent by the learn-more dialog's navigate button. */
public final class NavigateEvent implements Event {}
