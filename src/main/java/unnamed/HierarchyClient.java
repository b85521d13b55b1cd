/*
 * Bundles a hierarchy source with the executor that work on its captures runs on; the class itself
 * runs no code.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Reads screen captures from a source on an executor. */
public final class HierarchyClient {
  public final HierarchySource source;
  public final Executor executor;

  public HierarchyClient(HierarchySource source, Executor executor) {
    this.source = source;
    this.executor = executor;
  }
}
