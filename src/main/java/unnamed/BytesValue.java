package unnamed;

/** Extra bytes a request may carry. */
public final class BytesValue {}
