/*
 * One asynchronous call that takes a Shortcut and returns a future.
 */
package unnamed;

/** Deletes a block from the store; the future completes once it is gone. */
public interface UserPreferences {
  ListenableFuture getKeyFor(Shortcut shortcut);
}
