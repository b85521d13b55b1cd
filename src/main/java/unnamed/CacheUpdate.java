/*
 * Carries the registry itself, so listeners read its pending entries from it.
 */
package unnamed;

/** Tells listeners the cache holds new captures. */
public final class CacheUpdate {
  public final CacheUpdateRegistry cache;

  public CacheUpdate(CacheUpdateRegistry cache) {
    this.cache = cache;
  }
}
