/*
 * A chain step that compares the stored set with the requested one, records the difference in a
 * shared reference for SyncResultFunction, and returns the new set to store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Stores the request's accounts in place of the stored ones; keeps the ones dropped in dropped. */
final class SyncTask implements ResultFunction {
  private final SyncRequest request;
  private final AtomicReference dropped;

  SyncTask(SyncRequest request, AtomicReference dropped) {
    this.request = request;
    this.dropped = dropped;
  }

  @Override
  public Object apply(Object input) {
    // Stored a, b, c and requested b, d give dropped [a, c]; removeAll matches by equals.
    List<AccountProto> gone = new ArrayList<>(((AccountSet) input).accounts);
    gone.removeAll(request.accounts.accounts);
    dropped.set(gone);
    return request.accounts;
  }
}
