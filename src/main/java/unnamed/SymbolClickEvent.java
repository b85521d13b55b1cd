/*
 * SymbolItem that wraps one non-null Symbol. It equals any SymbolItem whose getSymbol is equal to
 * its symbol, and its hash is derived only from that symbol.
 */
package unnamed;

final class SymbolClickEvent extends SymbolItem {

  private final Symbol symbol;

  public SymbolClickEvent(Symbol symbol) {
    // Rejecting null here lets equals and hashCode call the symbol's methods without checks.
    if (symbol == null) {
      throw new NullPointerException("Null symbol");
    }
    this.symbol = symbol;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SymbolItem) {
      SymbolItem that = (SymbolItem) o;
      return this.symbol.equals(that.getSymbol());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.symbol.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SymbolClickEvent{"
         + "symbol=" + symbol
        + "}";
  }

  @Override
  public Symbol getSymbol() {
    return symbol;
  }

}
