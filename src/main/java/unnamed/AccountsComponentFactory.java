/*
 * A Factory that builds an AccountsComponent on each get call from a controller and a manager
 * taken from two providers.
 */
package unnamed;

public final class AccountsComponentFactory implements Factory {
  private final Provider controllerProvider;
  private final Provider managerProvider;

  public AccountsComponentFactory(Provider provider, Provider provider2) {
    controllerProvider = provider;
    managerProvider = provider2;
  }

  @Override
  public final AccountsComponent get() {
    // Both providers are queried on every call, so each component gets whatever instances those
    // providers hand out at that moment.
    return new AccountsComponent((AccountsController) controllerProvider.get(), (AccountsManager) managerProvider.get());
  }
}
