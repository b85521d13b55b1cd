// Stand-in for androidx.preference's list accessibility delegate: written from its callers.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Accessibility delegate of a preference list; the list's rows describe themselves. */
final class afh extends View.AccessibilityDelegate {
  afh(RecyclerView list) {}
}
