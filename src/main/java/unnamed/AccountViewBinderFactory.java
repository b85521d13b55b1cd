/*
 * Creates a new AccountViewBinder on every get, reading the extension provider again each time.
 */
package unnamed;

/** Provides the account view binder. */
public final class AccountViewBinderFactory implements Provider {
  private final Provider extensionProvider;

  public AccountViewBinderFactory(Provider extensionProvider) {
    this.extensionProvider = extensionProvider;
  }

  @Override
  public Object get() {
    return new AccountViewBinder(extensionProvider.get());
  }
}
