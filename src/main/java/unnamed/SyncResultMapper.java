/*
 * Identity step: its input, the dropped accounts, passes through unchanged.
 */
package unnamed;

/** The sync's result for the service: the dropped accounts, whose data lived only in its store. */
final class SyncResultMapper implements ResultFunction {
  SyncResultMapper(AccountsService service) {}

  @Override
  public Object apply(Object input) {
    return input;
  }
}
