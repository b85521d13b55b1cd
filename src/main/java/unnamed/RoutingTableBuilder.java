/*
 * Appends entries to a list created on the first add, so listBuilder stays null until something is
 * added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects routing entries. */
public final class RoutingTableBuilder {
  public List<RoutingEntry> listBuilder;
  public List<RoutingEntry> entries;

  public void add(MacroType type, HandlerProvider handler) {
    if (listBuilder == null) {
      listBuilder = new ArrayList<>();
    }
    listBuilder.add(new RoutingEntry(type, handler));
  }
}
