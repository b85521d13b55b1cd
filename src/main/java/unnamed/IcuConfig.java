/*
 * Reads configuration values, preferring Java system properties and falling back to a properties
 * file that is loaded once from the classpath when the class initializes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessControlException;
import java.security.AccessController;
import java.util.MissingResourceException;
import java.util.Properties;

public final class IcuConfig {
  private static final Properties properties = new Properties();
  static {
    try {
      InputStream in;
      // Under a security manager the resource is opened in a privileged action. A missing resource
      // or an IOException leaves the properties empty.
      if (System.getSecurityManager() != null) {
        in = (InputStream) AccessController.doPrivileged(new ResourceStreamAction(IcuConfig.class,
                "/android/icumessageformat/ICUConfig.properties"));
      } else {
        in = IcuConfig.class.getResourceAsStream(
                "/android/icumessageformat/ICUConfig.properties");
      }
      if (in != null) {
        try {
          properties.load(in);
        } finally {
          in.close();
        }
      }
    } catch (MissingResourceException mre) {
    } catch (IOException ioe) {}
  }

  public static String getProperty(String name, String defaultValue) {
    String value;
    if (System.getSecurityManager() != null) {
      value = null;
      try {
        value = (String) AccessController.doPrivileged(new SystemPropertyAction(name));
      } catch (AccessControlException ace) {
      }
    } else {
      value = System.getProperty(name);
    }
    // A null system property, including one the security manager denied, falls back to the file's
    // value and then to defaultValue.
    return value == null ? IcuConfig.properties.getProperty(name, defaultValue) : value;
  }
}
