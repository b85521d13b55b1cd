package unnamed;

/** Tells the navigation fragment that the first widget was created. */
public final class FirstWidgetCreatedEvent implements Event {}
