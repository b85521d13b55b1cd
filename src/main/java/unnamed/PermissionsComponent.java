/*
 * Entry point that PermissionsFragment casts generatedComponent() to, to get its PermissionsPeer.
 */
package unnamed;

public interface PermissionsComponent {
    PermissionsPeer getPermissionsPeer();
}
