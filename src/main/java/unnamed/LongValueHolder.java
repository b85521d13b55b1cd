package unnamed;

/** Holds a long value. */
public final class LongValueHolder {

  /**
   * Fixed at construction to the value passed in.
   */
  public final long value;

  public LongValueHolder(long value) {
    this.value = value;
  }
}
