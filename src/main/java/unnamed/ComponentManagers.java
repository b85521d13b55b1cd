/*
 * Factory that makes a new ComponentManager for each fragment it is given.
 */
package unnamed;

/** Makes fragments' component managers. */
public final class ComponentManagers {
  private ComponentManagers() {}

  public static ComponentManager create(BaseFragment fragment) {
    return new ComponentManager(fragment);
  }
}
