// Stand-in for androidx.preference's PreferenceScreen: the root group a preference fragment shows.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** The root of a preference hierarchy. */
public final class PreferenceScreen extends PreferenceGroup {
  public PreferenceScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
