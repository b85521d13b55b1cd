/*
 * Shared stateless step that discards its input and yields null.
 */
package unnamed;

/** Ends a sync with no value. */
final class SyncResultCleaner implements ResultFunction {
  static final SyncResultCleaner INSTANCE = new SyncResultCleaner();

  @Override
  public Object apply(Object input) {
    return null;
  }
}
