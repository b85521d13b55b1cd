/*
 * Callback that CacheUpdateRegistry calls on the main looper with each batched update.
 */
package unnamed;

/** Hears about new screen captures in the cache. */
public interface CacheUpdateListener {
  void onCacheUpdated(CacheUpdate update);
}
