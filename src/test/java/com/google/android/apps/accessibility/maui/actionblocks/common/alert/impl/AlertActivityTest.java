/*
 * Checks every AlertType in turn. AlertActivity is launched with the type's name in alert_type,
 * and it must show a dialog whose title and message come from that type's string resources. A
 * press on the positive button must finish the activity.
 */
package com.google.android.apps.accessibility.maui.actionblocks.common.alert.impl;

import static org.junit.Assert.assertEquals;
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
import unnamed.AlertType;

@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

  @Test
  public void eachAlertTypeShowsItsOwnTitleAndItsButtonCloses() {
    for (AlertType type : AlertType.values()) {
      // The type is passed by its enum name, so the activity has to resolve it with that exact
      // spelling.
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertActivity.class)
          .putExtra("alert_type", type.name());
      AlertActivity activity = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
      // getLatestDialog returns the dialog shown most recently, so each loop pass checks the
      // dialog of the activity just set up.
      AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
      assertEquals(activity.getString(type.titleResId), shadowOf(dialog).getTitle().toString());
      assertEquals(activity.getString(type.messageResId), shadowOf(dialog).getMessage().toString());
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      assertTrue(activity.isFinishing());
    }
  }
}
