/*
 * An insertion-ordered set of accounts, with a builder and a varargs factory.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;

/** The accounts an update syncs: each once, in the order added. */
public final class OptionalListener extends LinkedHashSet<Object> {
  public static OptionalListenerBuilder builder() {
    return new OptionalListenerBuilder();
  }

  /** The set of items, each once, in their order. */
  public static OptionalListener setOf(Object... items) {
    OptionalListener set = new OptionalListener();
    // A duplicate keeps its first position: setOf(a, b, a) gives a, b.
    Collections.addAll(set, items);
    return set;
  }
}
