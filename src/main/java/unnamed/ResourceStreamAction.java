/*
 * PrivilegedAction that opens resourceName relative to clazz when run; run yields null when
 * Class.getResourceAsStream finds no such resource.
 */
package unnamed;

import java.security.PrivilegedAction;

final class ResourceStreamAction implements PrivilegedAction {
    final Class clazz;
    final String resourceName;

    public ResourceStreamAction(Class clazz, String resourceName) {
        this.clazz = clazz;
        this.resourceName = resourceName;
    }

    @Override
    public final Object run() {
        return clazz.getResourceAsStream(resourceName);
    }
}
