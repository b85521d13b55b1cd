/*
 * One method takes an event and returns a HandlerResult for it.
 */
package unnamed;

/** Handles the events of the class it was bound for. */
public interface EventHandler {
  HandlerResult handle(Event event);
}
