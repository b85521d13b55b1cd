/*
 * Injection hook that InfoFragmentBase calls once, when the fragment first attaches.
 */
package unnamed;

public interface InfoFragmentInjector {

  void inject();
}
