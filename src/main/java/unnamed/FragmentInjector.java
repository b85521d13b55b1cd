/*
 * Injection hook that InjectingFragmentBase calls once, when the fragment first attaches.
 */
package unnamed;

public interface FragmentInjector {

  void inject();
}
