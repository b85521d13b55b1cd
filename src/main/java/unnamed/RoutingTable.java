/*
 * Holds the list of routing entries as given, without copying it.
 */
package unnamed;

import java.util.List;

/** The routing entries of a macro router. */
public final class RoutingTable {
  public final List<RoutingEntry> entries;

  public RoutingTable(List<RoutingEntry> entries) {
    this.entries = entries;
  }
}
