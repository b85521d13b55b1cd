package unnamed;

final class AbsentSupplier implements ValueSupplier {
  /**
   * Shared singleton. Every get() returns the same AbsentValue.INSTANCE.
   */
  static final ValueSupplier INSTANCE = new AbsentSupplier();

  private AbsentSupplier() {
  }

  @Override
  public final Object get() {
    return AbsentValue.INSTANCE;
  }
}
