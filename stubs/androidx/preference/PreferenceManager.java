// Stand-in for androidx.preference's PreferenceManager: written from its callers.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds a preference fragment's context and screen, hands out preference ids and stores values. */
public final class PreferenceManager {
  public final Context a;
  public PreferenceScreen b;
  private long nextId;

  public PreferenceManager(Context context) {
    a = context;
  }

  /** Returns a new preference id. */
  public synchronized long a() {
    return nextId++;
  }

  /** The app's default shared preferences, where persistent preferences keep their values. */
  public SharedPreferences getSharedPreferences() {
    return a.getSharedPreferences(a.getPackageName() + "_preferences", Context.MODE_PRIVATE);
  }
}
