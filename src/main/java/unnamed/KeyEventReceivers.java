/*
 * Keeps a static list of receivers and routes a key only to a receiver that is in that list.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The connected key receivers; only a connected receiver handles keys. */
public final class KeyEventReceivers {
  /**
   * A CopyOnWriteArrayList lets receivers be added or removed while another thread is dispatching.
   */
  public static final List<KeyEventReceiver> receivers = new CopyOnWriteArrayList<>();

  private KeyEventReceivers() {}

  public static boolean dispatch(KeyEventReceiver receiver, KeyEvent event) {
    // The call short-circuits: a receiver that isn't registered is never called and the result is
    // false.
    return receivers.contains(receiver) && receiver.handleSwitchKey(event);
  }
}
