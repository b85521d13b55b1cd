/*
 * Calls each element provider on every get and returns a new unmodifiable, insertion-ordered set.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Provider of a set built from the values of its element providers. */
public final class SetProviders implements Provider {
  /**
   * Shared provider of an empty set.
   */
  public static final Provider EMPTY = new SetProviders(Collections.emptyList());
  private final List<Provider> providers;

  SetProviders(List<Provider> providers) {
    this.providers = providers;
  }

  public static SetProviderBuilder builder(int individualSize, int collectionSize) {
    return new SetProviderBuilder(individualSize);
  }

  @Override
  public Set<Object> get() {
    Set<Object> set = new LinkedHashSet<>();
    for (Provider provider : providers) {
      // A null element throws NullPointerException with this message. Duplicate values collapse,
      // so providers yielding a, b, a give the set a, b.
      set.add(NullChecks.checkNotNull(provider.get(), "set element cannot be null"));
    }
    return Collections.unmodifiableSet(set);
  }
}
