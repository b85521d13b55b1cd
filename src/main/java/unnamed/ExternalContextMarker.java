package unnamed;

/** A context that owns components outside any fragment. */
public interface ExternalContextMarker {}
