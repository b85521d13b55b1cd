/*
 * Event whose implementations supply the Symbol the event concerns.
 */
package unnamed;

public abstract class SymbolItem implements Event {
  public abstract Symbol getSymbol();
}
