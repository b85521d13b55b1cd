/*
 * Acts as a gate in a future chain: it passes the hierarchy on unchanged only while the service's
 * holder still points at this same service. Otherwise the chain fails.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.service.ActionBlocksService;

/** Passes the hierarchy on only while the service that asked for it is still connected. */
public final class HierarchyResultFunction implements ResultFunction {
  private final ActionBlocksService service;
  private final String rootId;

  public HierarchyResultFunction(ActionBlocksService service, String rootId, int kind) {
    this.service = service;
    this.rootId = rootId;
  }

  @Override
  public Object apply(Object hierarchy) {
    // This is an identity check. A holder that is now empty or holds another service instance
    // fails with an IllegalStateException naming the root id.
    return service.serviceHolder.service == service
        ? Futures.immediateFuture(hierarchy)
        : Futures.immediateFailedFuture(new IllegalStateException("Service gone before " + rootId));
  }
}
