/*
 * Accumulates element providers in order into a presized list; build hands that list to
 * SetProviders without copying it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the providers of a set binding. */
public final class SetProviderBuilder {
  final List<Provider> providers;

  SetProviderBuilder(int size) {
    providers = new ArrayList<>(size);
  }

  public void addProvider(Provider provider) {
    providers.add(provider);
  }

  public Provider build() {
    return new SetProviders(providers);
  }
}
