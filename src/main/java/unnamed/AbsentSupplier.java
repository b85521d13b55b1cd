/*
 * Shared singleton Provider whose get() returns an empty Optional on every call.
 */
package unnamed;

import java.util.Optional;

final class AbsentSupplier implements Provider {
  static final Provider INSTANCE = new AbsentSupplier();

  private AbsentSupplier() {
  }

  @Override
  public final Object get() {
    return Optional.empty();
  }
}
