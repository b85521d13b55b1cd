/*
 * Memoizing wrapper: of() wraps a provider at most once, and get() asks the delegate only on the
 * first call, then drops it.
 */
package unnamed;

/** Provider that calls its delegate once and keeps the value, for single-threaded use. */
public final class SingleProviders implements Provider {
  private static final Object UNSET = new Object();
  private Provider delegate;
  private Object value = UNSET;

  private SingleProviders(Provider delegate) {
    this.delegate = delegate;
  }

  public static Provider of(Provider delegate) {
    // Providers that already cache come back unchanged, so wrapping twice adds no extra layer.
    return delegate instanceof SingleProviders || delegate instanceof CachedProviders ? delegate : new SingleProviders(delegate);
  }

  @Override
  public Object get() {
    // UNSET, not null, marks the empty state, so a null result is cached as well.
    if (value == UNSET) {
      value = delegate.get();
      delegate = null;
    }
    return value;
  }
}
