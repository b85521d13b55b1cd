// Stand-in for the support library's FileProvider path strategy: the provider's authority (a) and
// its roots by name (b), as FileProvider.a gives them.
package unnamed;

import java.io.File;
import java.util.HashMap;

public final class gm {
  public final String a;
  public final HashMap<String, File> b = new HashMap<>();

  public gm(String authority) {
    a = authority;
  }
}
