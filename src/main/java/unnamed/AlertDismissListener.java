package unnamed;

import android.view.View;

/** A click listener that finishes the alert activity. */
public final class AlertDismissListener implements View.OnClickListener {

  final AlertHolder alertHolder;

  public AlertDismissListener(AlertHolder alertHolder) {
    this.alertHolder = alertHolder;
  }

  @Override
  public final void onClick(View v) {
    // Any click closes the alert activity held by the holder.
    alertHolder.activity.finish();
  }
}
