package unnamed;

/** Marks the account config extension of the widget configure activity. */
public interface ConfigExtension {}
