// Stand-in for androidx.preference's change listener (Preference.OnPreferenceChangeListener): written from its callers.
package unnamed;

import androidx.preference.Preference;

/** Asked before a preference takes a new value. */
public interface aek {
  /** Returns whether preference may take newValue. */
  boolean a(Preference preference, Object newValue);
}
