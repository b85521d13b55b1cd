package unnamed;

/** Parser under the name the dispatch(op, arg) messages use. */
public interface SchemaCache extends Parser {}
