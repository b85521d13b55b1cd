/*
 * A single call, prepareFragment, through which a fragment is injected.
 */
package unnamed;

/** Injection hook of a fragment. */
public interface FragmentHooks {
  void prepareFragment();
}
