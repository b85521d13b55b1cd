/*
 * Returns a provider that calls the state store provider's get each time it is asked.
 */
package unnamed;

/** Provides a fragment's view-model store: the app's state store. */
public final class ViewModelFactory {
  private ViewModelFactory() {}

  public static Provider create(Provider fragmentProvider, Provider stateStoreProvider) {
    return stateStoreProvider::get;
  }
}
