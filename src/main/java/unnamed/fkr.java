package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** An unmodifiable map; a is the empty one. */
public final class fkr<K, V> extends AbstractMap<K, V> {
  public static final fkr a = new fkr<>();

  private fkr() {}

  @Override
  public Set<Entry<K, V>> entrySet() {
    return Collections.emptySet();
  }
}
