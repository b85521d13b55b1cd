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
