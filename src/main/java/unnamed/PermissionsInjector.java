/*
 * Implemented by the generated component; PermissionsFragmentBase.inject() calls
 * injectPermissions() on it.
 */
package unnamed;

public interface PermissionsInjector {
    void injectPermissions();
}
