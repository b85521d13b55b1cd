/*
 * Wraps a single hierarchy client so it can be passed around and injected as one value.
 */
package unnamed;

/** Holds the client that reads screen captures. */
public final class HierarchyProvider {
  public final HierarchyClient client;

  public HierarchyProvider(HierarchyClient client) {
    this.client = client;
  }
}
