/*
 * Base event whose subclasses carry the key of the screen to navigate to.
 */
package unnamed;

/** Asks the navigation fragment to show the screen of a key. */
public abstract class NavigationRequestEvent implements Event {
  public abstract FragmentKey getKey();
}
