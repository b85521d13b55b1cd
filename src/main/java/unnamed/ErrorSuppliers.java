/*
 * Supplies a new NoSuchElementException on each get, for a screen cache lookup that finds nothing.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.function.Supplier;

/** Errors for empty results. */
public enum ErrorSuppliers implements Supplier<RuntimeException> {
  NO_ENTRY;

  @Override
  public RuntimeException get() {
    return new NoSuchElementException("The screen cache has no entry");
  }
}
