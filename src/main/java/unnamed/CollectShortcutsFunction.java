/*
 * Waits for every future in the shared list and yields null; the result fails if any of them
 * fails.
 */
package unnamed;

import java.util.List;

final class CollectShortcutsFunction implements ResultFunction {

  private final List futures;

  @Override
  public final Object apply(Object noop) {
    return Futures.transform(Futures.allAsList(futures), values -> null, DirectExecutor.INSTANCE);
  }

  public CollectShortcutsFunction(List futures) {
    this.futures = futures;
  }
}
