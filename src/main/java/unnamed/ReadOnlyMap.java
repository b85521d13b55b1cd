/*
 * A map view over a wrapped unmodifiable map, so AbstractMap's mutators and removals through the
 * entry set throw.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A map that can't be changed, in the order its entries were put. */
public final class ReadOnlyMap extends AbstractMap<Object, Object> {
  private final Map<Object, Object> entries;

  ReadOnlyMap(Map<Object, Object> entries) {
    // Wraps the builder's map without copying it, so iteration follows the builder's insertion
    // order.
    this.entries = Collections.unmodifiableMap(entries);
  }

  public static ReadOnlyMapBuilder builder() {
    return new ReadOnlyMapBuilder();
  }

  @Override
  public Object get(Object key) {
    return entries.get(key);
  }

  @Override
  public Set<Map.Entry<Object, Object>> entrySet() {
    return entries.entrySet();
  }
}
