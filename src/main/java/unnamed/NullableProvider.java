package unnamed;

import java.util.Optional;

/**
 * A {@link Provider} implementation which wraps the result of the provided
 * {@link Provider} in an {@link Optional} instance, allowing the injected value to
 * be {@code null}.
 */
public final class NullableProvider implements Provider {
  private final Provider mappingsFile;

  /**
   * The wrapped provider must be non-null and is checked here; only the values it returns may be
   * null.
   */
  private NullableProvider(Provider mappingsFile) {
    NullChecks.checkNotNull(mappingsFile);
    this.mappingsFile = mappingsFile;
  }

  @Override
  public Object get() {
    return Optional.ofNullable(mappingsFile.get());
  }

  /**
   * The only way to build one. Each call creates a new wrapper.
   */
  public static Provider of(Provider mappingsFile) {
    return new NullableProvider(mappingsFile);
  }
}
