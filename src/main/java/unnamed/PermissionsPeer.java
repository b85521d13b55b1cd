/*
 * Keeps a reference to its fragment and adds no other state or behaviour.
 */
package unnamed;

/** The behaviour behind PermissionsFragment, an onboarding page that only shows fixed text. */
public final class PermissionsPeer {
  public final PermissionsFragment fragment;

  public PermissionsPeer(PermissionsFragment fragment) {
    this.fragment = fragment;
  }
}
