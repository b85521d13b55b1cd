// Stand-in for androidx.preference's list accessibility delegate: written from its callers.
package androidx.preference;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Accessibility delegate of a preference list; the list's rows describe themselves. */
public final class PreferenceRecyclerViewAccessibilityDelegate extends View.AccessibilityDelegate {
  /**
   * The list is ignored and rows get no extra node info, unlike the library's delegate.
   */
  public PreferenceRecyclerViewAccessibilityDelegate(RecyclerView list) {}
}
