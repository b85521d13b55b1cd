/*
 * ViewComponentManager calls this once per view and then sets the owner's view.
 */
package unnamed;

/** Starts building a view component under this fragment component. */
public interface ViewOwnerFactory {
  ViewOwner newViewOwner();
}
