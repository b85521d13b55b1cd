/*
 * Delegates to the account UI provider, returning its value unchanged on each get, with no
 * caching.
 */
package unnamed;

/** Binds the account UI as the activity's account UI wrapper. */
public final class AccountUiWrapperFactory implements Provider {
  private final Provider accountUiProvider;

  public AccountUiWrapperFactory(Provider accountUiProvider) {
    this.accountUiProvider = accountUiProvider;
  }

  @Override
  public Object get() {
    return accountUiProvider.get();
  }
}
