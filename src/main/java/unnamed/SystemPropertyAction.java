/*
 * Reads one system property, named at construction, as a PrivilegedAction. run() returns the
 * property's value, or null when it is not set.
 */
package unnamed;

import java.security.PrivilegedAction;

final class SystemPropertyAction implements PrivilegedAction {
    final String propertyName;

    public SystemPropertyAction(String str) {
        this.propertyName = str;
    }

    @Override
    public final Object run() {
        return System.getProperty(this.propertyName);
    }
}
