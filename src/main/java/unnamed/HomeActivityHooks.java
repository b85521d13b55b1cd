/*
 * Declares the single hook that the home activity's component runs during injection.
 */
package unnamed;

/** Injection hook of the home activity. */
public interface HomeActivityHooks {
  void prepareHome();
}
