// Stand-in for the tiktok accounts library's account config builder (sign-in accounts, an outside host): written from its callers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds an AccountConfig. */
public final class AccountConfigBuilder {
  private boolean external;
  private final List<Class<?>> extensions = new ArrayList<>();

  public void setExternal(boolean external) {
    this.external = external;
  }

  public void addExtension(Class<?> extension) {
    extensions.add(extension);
  }

  public AccountConfig build() {
    return new AccountConfig(external, extensions);
  }
}
