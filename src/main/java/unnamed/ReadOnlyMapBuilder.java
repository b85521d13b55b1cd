/*
 * Collects entries in insertion order. A repeated key keeps its first position but takes the last
 * value put.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of a ReadOnlyMap. */
public final class ReadOnlyMapBuilder {
  private final Map<Object, Object> entries = new LinkedHashMap<>();

  public ReadOnlyMapBuilder put(Object key, Object value) {
    entries.put(key, value);
    return this;
  }

  public ReadOnlyMap build() {
    return new ReadOnlyMap(entries);
  }
}
