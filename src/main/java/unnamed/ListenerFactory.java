/*
 * Wraps a provider of a collection and returns a new ArrayList of its contents on every get().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Provides the activity's lifecycle listeners as a list. */
public final class ListenerFactory implements Provider {
  private final Provider listenerSetProvider;

  public ListenerFactory(Provider listenerSetProvider) {
    this.listenerSetProvider = listenerSetProvider;
  }

  @Override
  public Object get() {
    // Each call copies again, so callers can change their list without affecting the set or other
    // callers.
    return new ArrayList<Object>((Collection<?>) listenerSetProvider.get());
  }
}
