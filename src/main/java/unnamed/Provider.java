/*
 * A single-method supplier; SetProviders combines several of these into one set.
 */
package unnamed;

/** Supplies an object of the component graph. */
public interface Provider {
  Object get();
}
