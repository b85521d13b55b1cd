/*
 * bind sets the delegate only once: a second bind, or a get before bind, throws
 * IllegalStateException.
 */
package unnamed;

/** Provider whose delegate is set after construction, to break cycles in the graph. */
public final class DeferredProvider implements Provider {
  private Provider delegate;

  public static void bind(Provider deferred, Provider delegate) {
    // Passing any other kind of provider throws ClassCastException.
    DeferredProvider provider = (DeferredProvider) deferred;
    if (provider.delegate != null) {
      throw new IllegalStateException();
    }
    provider.delegate = delegate;
  }

  @Override
  public Object get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
