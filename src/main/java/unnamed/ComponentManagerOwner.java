/*
 * Implemented by classes that expose a Lifecycle through getComponentManager, such as
 * ComponentContextWrapper.
 */
package unnamed;

/** An owner of a lifecycle. */
public interface ComponentManagerOwner {
  Lifecycle getComponentManager();
}
