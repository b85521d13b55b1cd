/*
 * Shows a dialog whose title, message and icon come from the AlertType named by the intent extra
 * Alerts.EXTRA_ALERT_TYPE. That type is first stored in the component's AlertHolder. Cancelling
 * the dialog finishes the activity directly, while the OK button's click goes to an
 * AlertDismissListener built on the same holder.
 */
package com.google.android.apps.accessibility.maui.actionblocks.common.alert.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.AlertDismissListener;
import unnamed.AlertHolder;
import unnamed.AlertHolderProvider;
import unnamed.AlertType;
import unnamed.Alerts;
import unnamed.ComponentContext;
import unnamed.ComponentContexts;
import unnamed.InjectingAlertActivity;

/** Shows the alert named by the intent; its button, or cancelling it, closes the activity. */
public final class AlertActivity extends InjectingAlertActivity {
  @Override
  protected ComponentContext createComponentManager() {
    return ComponentContexts.of(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AlertHolder holder = ((AlertHolderProvider) generatedComponent()).getAlertHolder();
    // The holder object is the one later passed to the dismiss listener, so both work from this
    // alert type.
    holder.alertType = AlertType.fromName(getIntent().getStringExtra(Alerts.EXTRA_ALERT_TYPE));
    AlertDialog dialog = new AlertDialog.Builder(this)
        .setTitle(holder.alertType.titleResId)
        .setMessage(holder.alertType.messageResId)
        .setIcon(holder.alertType.iconResId)
        .setPositiveButton(android.R.string.ok, null)
        .setOnCancelListener(cancelled -> finish())
        .show();
    // This runs after show() because getButton gives no button before the dialog is created. It
    // replaces the builder's null listener, which would only dismiss the dialog, so OK runs
    // whatever AlertDismissListener does with the holder.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AlertDismissListener(holder));
  }
}
