// Stand-in for androidx.preference's SwitchPreferenceCompat: a two-state preference shown with a
// switch at the end of its row.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

/** A two-state preference with a switch. */
public class SwitchPreferenceCompat extends TwoStatePreference {
  public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected View widget() {
    // A new framework Switch on each call, not the library's SwitchCompat.
    Switch widget = new Switch(j);
    widget.setChecked(isChecked());
    return widget;
  }
}
