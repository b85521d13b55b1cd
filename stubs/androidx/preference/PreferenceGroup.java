// Stand-in for androidx.preference's PreferenceGroup: a preference holding child preferences.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds child preferences, sorted by order. */
public class PreferenceGroup extends Preference {
  /** Ids of removed children by key, to give back when they return. */
  public final Map<String, Long> a = new HashMap<>();
  public final List<Preference> b = new ArrayList<>();
  /** Whether children without an order get the next one as they are added. */
  public boolean c = true;
  /** The next order given to a child. */
  public int d;
  /** Whether this group is in the shown hierarchy. */
  public boolean e;

  public PreferenceGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Finds the preference with key here or below, or null. */
  public Preference b(String key) {
    if (TextUtils.equals(q, key)) {
      return this;
    }
    for (Preference child : b) {
      Preference found = child instanceof PreferenceGroup
          ? ((PreferenceGroup) child).b(key)
          : TextUtils.equals(child.q, key) ? child : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Override
  public void o() {
    super.o();
    e = true;
    for (Preference child : b) {
      child.o();
    }
  }

  @Override
  public void n() {
    super.n();
    e = false;
    for (Preference child : b) {
      child.n();
    }
  }
}
