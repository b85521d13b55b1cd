/*
 * Builds a new ActivityController on each get from five of the providers. Each provided value is
 * cast to the type the controller's constructor takes, so a provider that gives the wrong type
 * fails here with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.util.List;

/** Provides the activity's controller. */
public final class ActivityControllerFactory implements Provider {
  private final Provider contextProvider;
  private final Provider stateProvider;
  private final Provider accountUiProvider;
  private final Provider presenterProvider;
  private final Provider listenerProvider;

  public ActivityControllerFactory(Provider contextProvider, Provider stateProvider, Provider accountUiProvider, Provider presenterProvider, Provider listenerProvider, Provider workManagerProvider, Provider actionRunner, Provider themeProvider, Provider absentProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.accountUiProvider = accountUiProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {
    // The providers are read on every call, so each controller gets the values that are current at
    // that moment; nothing is cached between calls.
    return new ActivityController((Context) contextProvider.get(), (Bundle) stateProvider.get(), (Intent) accountUiProvider.get(), presenterProvider.get(), (List<?>) listenerProvider.get());
  }
}
