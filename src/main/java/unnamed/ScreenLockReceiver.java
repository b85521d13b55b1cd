/*
 * Broadcast receiver that sets the action pane's visibility from each screen event and the
 * keyguard state.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hides the action pane while the screen is off or locked, and shows it again once unlocked. */
public final class ScreenLockReceiver extends BroadcastReceiver {
  private final ActionBlocksServiceControls service;

  public ScreenLockReceiver(ActionBlocksServiceControls service) {
    this.service = service;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    boolean locked = context.getSystemService(KeyguardManager.class).isKeyguardLocked();
    // Hidden on screen off, and hidden on screen on while locked; shown otherwise. For example,
    // screen on while unlocked shows it, and any other action shows it even when locked.
    service.setActionPaneVisible(!Intent.ACTION_SCREEN_OFF.equals(action)
        && !(Intent.ACTION_SCREEN_ON.equals(action) && locked));
  }
}
