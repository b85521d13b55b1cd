/*
 * State of the phone-call activity: the number and contact name, whether to dial, vibrate or
 * speak, and whether permission was asked. Listeners such as PermissionClickListener write into
 * it.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.playback.phonecall.PhoneCallPermissionActivity;

/** The phone-call activity with the call its intent asks for. */
public final class PhoneCallPeer {
  public final PhoneCallPermissionActivity activity;
  public final ActionBlocksLogger analytics;
  /**
   * These fields start as false or null until the activity sets them.
   */
  public boolean shouldCallNumber;
  public String phoneNumber;
  public boolean shouldVibrate;
  public boolean shouldVocalize;
  public String contactName;
  /** Set once the permission is asked for, so closing the rationale dialog then keeps the activity. */
  public boolean permissionRequested;

  public PhoneCallPeer(PhoneCallPermissionActivity activity, ActionBlocksLogger analytics) {
    this.activity = activity;
    this.analytics = analytics;
  }
}
