/*
 * Pairs a fixed AppComponent with an Activity field that callers assign after construction.
 */
package unnamed;

import android.app.Activity;

public final class ComponentActivityHolder {

  public Activity activity;

  public final AppComponent component;

  public ComponentActivityHolder(AppComponent component) {
    this.component = component;
  }
}
