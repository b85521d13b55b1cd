/*
 * Immutable pair of a macro type and its handler provider, forming one row of a RoutingTable.
 */
package unnamed;

/** A macro type and the provider of its handler. */
public final class RoutingEntry {
  public final MacroType macroType;
  public final HandlerProvider handler;

  public RoutingEntry(MacroType macroType, HandlerProvider handler) {
    this.macroType = macroType;
    this.handler = handler;
  }
}
