/*
 * Marks each new capture relevant when it differs from the previous one and batches captures for
 * listeners. The first add into an empty batch posts one delayed delivery on the main looper, and
 * later adds only append to it. Delivery hands listeners the registry itself and then empties
 * entries, so entries can be read only during the callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The cache of screen captures: it keeps the latest one and tells its listeners, at most once per
 * update delay, about the captures added since they last heard.
 */
public final class CacheUpdateRegistry implements HierarchySource, ServiceListener {
  private final Handler mainThread = new Handler(Looper.getMainLooper());
  private final List<CacheUpdateListener> listeners = new ArrayList<>();
  public final List<CacheChange> entries = new ArrayList<>();
  private CacheEntry latest;
  private Duration delay = Duration.ZERO;

  public void register(CacheUpdateListener listener) {
    listeners.add(listener);
  }

  public void unregister(CacheUpdateListener listener) {
    listeners.remove(listener);
  }

  public void setUpdateDelay(Duration delay) {
    this.delay = delay;
  }

  public void add(ScreenHierarchy hierarchy) {
    // Nodes are compared by their string form, and the first capture, or the first after the
    // service is destroyed, is always relevant.
    boolean relevant =
        latest == null || !latest.hierarchy.nodes.toString().equals(hierarchy.nodes.toString());
    latest = new CacheEntry(hierarchy, relevant);
    // Posting only for an empty batch keeps at most one delivery pending, and every capture added
    // before it runs joins that update.
    if (entries.isEmpty()) {
      mainThread.postDelayed(this::deliver, delay.toMillis());
    }
    entries.add(latest);
  }

  private void deliver() {
    CacheUpdate update = new CacheUpdate(this);
    // Iterates over a copy so listeners may register or unregister while delivery is running.
    for (CacheUpdateListener listener : new ArrayList<>(listeners)) {
      listener.onCacheUpdated(update);
    }
    entries.clear();
  }

  public Optional<CacheEntry> latestEntry() {
    return Optional.ofNullable(latest);
  }

  /** A future of the latest capture. */
  @Override
  public ListenableFuture<Object> fetch() {
    return latest == null
        ? Futures.immediateFailedFuture(ErrorSuppliers.NO_ENTRY.get())
        : Futures.immediateFuture(latest);
  }

  @Override
  public void onServiceConnected() {}

  /** Captures of a service that is gone are dropped. */
  @Override
  public void onServiceDestroyed() {
    latest = null;
  }
}
