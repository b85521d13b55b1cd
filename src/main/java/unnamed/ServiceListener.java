/*
 * Callbacks for the service connecting and the service going away.
 */
package unnamed;

/** Told when the accessibility service connects and when it goes. */
public interface ServiceListener {
  void onServiceConnected();

  void onServiceDestroyed();
}
