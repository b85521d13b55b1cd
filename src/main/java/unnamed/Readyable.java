/*
 * SymbolCardView casts its generated component to this type and calls onReady from each of its
 * constructors.
 */
package unnamed;

public interface Readyable {
  void onReady();
}
