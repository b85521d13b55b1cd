package unnamed;

/** Supplies a macro handler. */
public interface HandlerProvider extends Provider {}
