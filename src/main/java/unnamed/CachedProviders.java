/*
 * Memoizes a provider with double-checked locking. The volatile value starts as the UNSET
 * sentinel, so a null result is cached too.
 */
package unnamed;

/** Provider that calls its delegate once, under a lock, and keeps the value. */
public final class CachedProviders implements Provider {
  private static final Object UNSET = new Object();
  private volatile Provider delegate;
  private volatile Object value = UNSET;

  private CachedProviders(Provider delegate) {
    this.delegate = delegate;
  }

  public static Provider of(Provider delegate) {
    // Wrapping a provider that is already cached returns it unchanged.
    return delegate instanceof CachedProviders ? delegate : new CachedProviders(delegate);
  }

  @Override
  public Object get() {
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        result = value;
        if (result == UNSET) {
          result = delegate.get();
          value = result;
          // Drops the delegate once its value is stored, since no path calls it again.
          delegate = null;
        }
      }
    }
    return result;
  }
}
