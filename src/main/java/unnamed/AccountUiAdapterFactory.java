/*
 * Passes straight through to the wrapper provider, returning whatever it yields on each get
 * without caching it or casting it.
 */
package unnamed;

/** Binds the account UI wrapper as the account UI that account support may use. */
public final class AccountUiAdapterFactory implements Provider {
  private final Provider wrapperProvider;

  public AccountUiAdapterFactory(Provider wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public Object get() {
    return wrapperProvider.get();
  }
}
