package unnamed;

/** Marks the generated component classes. */
public interface ComponentMarker {}
