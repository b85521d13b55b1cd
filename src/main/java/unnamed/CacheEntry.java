/*
 * Pairs a captured hierarchy with whether it differs from the capture before it, a flag fixed at
 * construction.
 */
package unnamed;

/** A screen captured into the cache. */
public final class CacheEntry implements CacheChange {
  public final ScreenHierarchy hierarchy;
  private final boolean relevant;

  public CacheEntry(ScreenHierarchy hierarchy, boolean relevant) {
    this.hierarchy = hierarchy;
    this.relevant = relevant;
  }

  @Override
  public boolean isRelevant() {
    return relevant;
  }
}
