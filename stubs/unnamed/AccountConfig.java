// Stand-in for the tiktok accounts library's activity account config (sign-in accounts, an outside host): written from its callers.
package unnamed;

import java.util.List;

/** How an activity gets its account: external when it may be started from outside the app. */
public final class AccountConfig {
  static final Logger logger = Logger.forName("com/google/apps/tiktok/account/api/controller/Config");
  final boolean external;
  final List<Class<?>> extensions;

  AccountConfig(boolean external, List<Class<?>> extensions) {
    this.external = external;
    this.extensions = extensions;
  }

  /** Whether the app's account configs are all external; this app has the one local account. */
  static boolean isExternal() {
    return false;
  }

  static AccountConfigBuilder newBuilder() {
    return new AccountConfigBuilder();
  }
}
