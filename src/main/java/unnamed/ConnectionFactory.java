/*
 * Provides a new AssistantConnection built on the application context each time get is called, and
 * passes the result through a null check before returning it.
 */
package unnamed;

import android.content.Context;

public final class ConnectionFactory implements Factory {

  private final Provider contextProvider;

  public ConnectionFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ApplicationContextProvider) contextProvider).get();
    AssistantConnection connection = new AssistantConnection(context);
    ProviderChecks.checkNotNull(connection, "Cannot return null from a non-@Nullable @Provides method");
    return connection;
  }
}
