// Stand-in for androidx.preference's TwoStatePreference: a checked state that a click toggles
// and that is kept in the manager's SharedPreferences under the key while persistent.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

/** A preference that is on or off. */
public abstract class TwoStatePreference extends Preference {
  private boolean checked;

  public TwoStatePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets the checked state, storing it. */
  public void f(boolean checked) {
    if (this.checked != checked) {
      // An unchanged value is not stored, whereas the library also stores the first value set.
      this.checked = checked;
      if (u && i() && k != null) {
        k.getSharedPreferences().edit().putBoolean(q, checked).apply();
      }
      l();
    }
  }

  public boolean isChecked() {
    return checked;
  }

  @Override
  protected void onSetInitialValue() {
    if (u && i()) {
      SharedPreferences values = k.getSharedPreferences();
      checked = values.getBoolean(q, checked);
    }
  }

  @Override
  protected void onClick() {
    boolean newValue = !checked;
    if (callChangeListener(newValue)) {
      f(newValue);
    }
  }
}
