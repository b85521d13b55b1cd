/*
 * Holds the toolbar and the button of the current view; callers must set button before refresh,
 * since refresh dereferences it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.Toolbar;
import java.util.Collections;
import java.util.Map;

/** Peer of EditModePresentationFragment: the toolbar it titles and its learn-more button. */
public final class EditModeFragmentPeer {
  /** Message of each state other than learn-more, by state - 1. */
  public static final Map<Integer, Integer> LABELS = Collections.emptyMap();

  public final Toolbar toolbar;
  /** Set from each new view, before refresh. */
  public Button button;
  /** One-based; 0 is not a state. */
  public int state = 1;

  public EditModeFragmentPeer(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  /** Shows the learn-more button only with the learn-more message. */
  public void refresh() {
    // state - 1 turns the one-based state into the map key, so state 1 looks up 0; a state with an
    // entry in LABELS hides the button, and any other state shows it.
    button.setVisibility(LABELS.containsKey(state - 1) ? View.GONE : View.VISIBLE);
  }

  /** A click on the learn-more button asks the navigation fragment for help. */
  static void bind(ViewBindings bindings, EditModeFragmentPeer peer) {
    bindings.bind(bindings.view.findViewById(R.id.open_learn_more_button), new FeedbackRequestEvent());
  }
}
