/*
 * Tells the caller whether an event handler consumed the event or passed it on.
 */
package unnamed;

/** CONSUMED stops an event; OK lets it go on to handlers further up the view tree. */
public enum HandlerResult {
  CONSUMED,
  OK
}
