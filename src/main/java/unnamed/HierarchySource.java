/*
 * Lets callers get the latest screen capture as a listenable future without blocking.
 */
package unnamed;

/** Gives the latest screen capture. */
public interface HierarchySource {
  ListenableFuture<Object> fetch();
}
