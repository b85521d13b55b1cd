package unnamed;

/** The parameters of one command sent over the assistant connection. */
public interface ConnectionParams {}
