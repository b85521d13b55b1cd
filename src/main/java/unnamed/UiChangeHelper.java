/*
 * Reads the service reference at each UI change, skips it while null, and adds a hierarchy built
 * from its active window's root to the cache registry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.apps.accessibility.maui.actionblocks.service.ActionBlocksService;

/** On a UI change, captures the connected service's active window into the cache. */
public final class UiChangeHelper {
  private final AtomicReference<ActionBlocksService> service;
  private final CacheUpdateRegistry cache;

  public UiChangeHelper(AtomicReference<ActionBlocksService> service, CacheUpdateRegistry cache) {
    this.service = service;
    this.cache = cache;
  }

  public void onUiChanged() {
    // Read once into a local, so the null check and the call see the same service even if another
    // thread changes the reference.
    ActionBlocksService connected = service.get();
    if (connected != null) {
      cache.add(ScreenHierarchy.of(connected.getRootInActiveWindow()));
    }
  }
}
