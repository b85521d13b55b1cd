/*
 * Starts the alert activity and passes the chosen alert type as an intent extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Shows an alert of the given type in the alert activity. */
public final class Alerts {
  /** Intent extra holding the AlertType name. */
  public static final String EXTRA_ALERT_TYPE = "alert_type";

  private Alerts() {}

  public static void show(Context context, AlertType type) {
    Intent intent = new Intent().setClassName(context,
        "com.google.android.apps.accessibility.maui.actionblocks.common.alert.impl.AlertActivity");
    // FLAG_ACTIVITY_NEW_TASK lets any context start the activity, not only an activity context.
    // The type is passed as its enum constant name, which is a string.
    intent.putExtra(EXTRA_ALERT_TYPE, type.name()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
