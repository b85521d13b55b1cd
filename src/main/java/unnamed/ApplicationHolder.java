/*
 * Wraps one fixed object as a Provider, so every get returns that same object.
 */
package unnamed;

/** Provider of one fixed instance (the activity or the fragment of a component). */
public final class ApplicationHolder implements Provider {
  private final Object instance;

  private ApplicationHolder(Object instance) {
    this.instance = instance;
  }

  public static Provider create(Object instance) {
    // Null is rejected here, at creation, with a message; get can therefore never return null.
    return new ApplicationHolder(NullChecks.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public Object get() {
    return instance;
  }
}
