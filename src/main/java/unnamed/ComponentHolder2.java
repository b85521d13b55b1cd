/*
 * Implemented by activities that expose a component context and their creation time.
 */
package unnamed;

/** An activity that builds its component through a ComponentContext. */
public interface ComponentHolder2 {
  ComponentContext getComponentContext();

  long getCreationElapsedRealtime();
}
