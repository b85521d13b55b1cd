/*
 * Implementers expose their component as an Object, and callers cast it to an entry point.
 */
package unnamed;

/** Owner of a generated component: the application, an activity, a fragment or a view. */
public interface FragmentContextMarker {
  Object generatedComponent();
}
