package unnamed;

/**
 * A {@link DependencyProvider} implementation which wraps the result of the provided
 * {@link DependencyProvider} in an {@link OptionalValue} instance, allowing the injected value to
 * be {@code null}.
 */
final class NullableProvider implements DependencyProvider {
  private final DependencyProvider mappingsFile;

  /**
   * The wrapped provider must be non-null and is checked here; only the values it returns may be
   * null.
   */
  private NullableProvider(DependencyProvider mappingsFile) {
    Checks.checkNotNull(mappingsFile);
    this.mappingsFile = mappingsFile;
  }

  @Override
  public Object get() {
    return OptionalValue.fromNullable(mappingsFile.get());
  }

  /**
   * The only way to build one. Each call creates a new wrapper.
   */
  public static DependencyProvider wrap(DependencyProvider mappingsFile) {
    return new NullableProvider(mappingsFile);
  }
}
