/*
 * A constant, unmodifiable set of key codes for matching key events; Set.of would throw at class
 * load if an entry were duplicated.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.Set;

/** The keys a switch device sends. */
public final class SwitchKeys {
  public static final Set<Integer> KEY_CODES =
      Set.of(KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER,
          KeyEvent.KEYCODE_BUTTON_1, KeyEvent.KEYCODE_BUTTON_2);

  private SwitchKeys() {}
}
