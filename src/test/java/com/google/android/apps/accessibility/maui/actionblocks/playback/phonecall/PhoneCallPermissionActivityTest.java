/*
 * Robolectric tests of the permission step before a phone call. create launches
 * PhoneCallPermissionActivity with a number and a contact name. start also asserts that the
 * activity requested CALL_PHONE at once, and placedCall drains the started activities looking for
 * an ACTION_CALL intent. A granted permission must place a call to the number and finish the
 * activity, while a denied one must finish without a call. When a rationale is due, a dialog comes
 * first and the request follows only after its positive button.
 */
package com.google.android.apps.accessibility.maui.actionblocks.playback.phonecall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallPermissionActivityTest {
  /**
   * This is the only permission the activity is expected to request, in the array form that the
   * recorded request holds.
   */
  private static final String[] CALL_PHONE = {"android.permission.CALL_PHONE"};

  /** The activity as a block calling Anna starts it. */
  private static PhoneCallPermissionActivity create() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneCallPermissionActivity.class)
        .putExtra("should_call_number", true)
        .putExtra("phone_number", "+15551234")
        .putExtra("contact_name", "Anna");
    return Robolectric.buildActivity(PhoneCallPermissionActivity.class, intent).create().get();
  }

  /** The activity, started, having asked for the call permission. */
  private static PhoneCallPermissionActivity start() {
    PhoneCallPermissionActivity activity = create();
    // A request already recorded right after create shows that no rationale dialog came first.
    assertArrayEquals(CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    return activity;
  }

  private static Intent placedCall() {
    // Started activities are taken one by one until an ACTION_CALL turns up. null means no call
    // was started, which the denial test relies on.
    for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      if (Intent.ACTION_CALL.equals(started.getAction())) {
        return started;
      }
    }
    return null;
  }

  @Test
  public void grantedPermissionCallsTheGivenNumber() {
    PhoneCallPermissionActivity activity = start();
    // The result is delivered directly, with grant result 0, which is
    // PackageManager.PERMISSION_GRANTED.
    activity.onRequestPermissionsResult(10001, CALL_PHONE, new int[] {0});
    Intent call = placedCall();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    // The number must appear as a tel: URI exactly as it was given in the extra.
    assertEquals("tel:+15551234", call.getDataString());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void deniedPermissionCallsNobody() {
    PhoneCallPermissionActivity activity = start();
    // -1 is PackageManager.PERMISSION_DENIED. The activity must still finish even though no call
    // is placed.
    activity.onRequestPermissionsResult(10001, CALL_PHONE, new int[] {-1});
    assertNull(placedCall());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void rationaleDialogContinuesToThePermissionRequest() {
    // The package manager is made to report that a rationale should be shown, which sends create
    // to the dialog instead of an immediate request.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setShouldShowRequestPermissionRationale(CALL_PHONE[0], true);
    PhoneCallPermissionActivity activity = create();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    // No request is recorded yet, so the dialog must come before the permission prompt.
    assertNull(shadowOf(activity).getLastRequestedPermission());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling runs the work that the positive button posted, after which the request must be
    // recorded.
    ShadowLooper.idleMainLooper();
    assertArrayEquals(CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    // The activity stays open after the request, because the permission result has not yet been
    // delivered.
    assertFalse(activity.isFinishing());
  }
}
