/*
 * Holds one stateless step that casts its input to a CacheEntry and wraps that entry's hierarchy
 * in an already completed future.
 */
package unnamed;

/** Steps of reading a screen capture. */
public enum HierarchyFunctions implements ResultFunction {
  /** A cache entry to a future of its screen hierarchy. */
  UNWRAP_RESPONSE;

  @Override
  public Object apply(Object entry) {
    return Futures.immediateFuture(((CacheEntry) entry).hierarchy);
  }
}
