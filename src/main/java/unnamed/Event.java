package unnamed;

/** An event sent up the view tree to the handlers that fragments bound for its class. */
public interface Event {}
