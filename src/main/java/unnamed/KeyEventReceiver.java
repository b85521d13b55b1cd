/*
 * Declares a receiver that reports whether it handled a switch key event.
 */
package unnamed;

import android.view.KeyEvent;

/** Takes the switch keys the accessibility service filters. */
public interface KeyEventReceiver {
  boolean handleSwitchKey(KeyEvent event);
}
