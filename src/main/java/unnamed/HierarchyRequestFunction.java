/*
 * Cuts a screen hierarchy down to the nodes from the requested root id to the end of the node
 * list. The result is a completed future, or a failed one when the root id isn't found.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A hierarchy to a future of its part from the request's root on; it fails when the root is gone. */
public final class HierarchyRequestFunction implements ResultFunction {
  private final HierarchyRequest request;

  public HierarchyRequestFunction(HierarchyRequest request, int kind) {
    this.request = request;
  }

  @Override
  public Object apply(Object input) {
    ScreenHierarchy hierarchy = (ScreenHierarchy) input;
    // A negative index means the root id isn't in the hierarchy, and that becomes a
    // NoSuchElementException naming the id.
    int root = hierarchy.indexOf(request.rootId);
    return root < 0
        ? Futures.immediateFailedFuture(new NoSuchElementException("No node " + request.rootId))
        : Futures.immediateFuture(
            new ScreenHierarchy(hierarchy.nodes.subList(root, hierarchy.nodes.size())));
  }
}
