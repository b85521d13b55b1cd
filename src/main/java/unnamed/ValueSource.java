/*
 * One method that yields the pending current value each time it is called.
 */
package unnamed;

/** The source of an Observable's current value. */
public interface ValueSource {
  PendingValue current();
}
