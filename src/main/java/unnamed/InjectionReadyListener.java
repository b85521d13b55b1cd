/*
 * Single-method callback interface, notified through onInjectionReady with no arguments.
 */
package unnamed;

public interface InjectionReadyListener {
  void onInjectionReady();
}
