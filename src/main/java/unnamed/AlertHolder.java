/*
 * Pairs an alert activity with the AlertType it shows; the activity is fixed at construction,
 * while alertType starts null and can be reassigned.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.common.alert.impl.AlertActivity;

/** Holds information about current alert. */
public final class AlertHolder {
  public final AlertActivity activity;
  public AlertType alertType;

  public AlertHolder(AlertActivity activity) {
    this.activity = activity;
  }
}
