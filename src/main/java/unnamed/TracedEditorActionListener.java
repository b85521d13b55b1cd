/*
 * Wraps an editor action listener so that each action runs inside a trace section and returns the
 * wrapped listener's answer.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** Runs an editor action listener in a trace section named by its label. */
final class TracedEditorActionListener implements TextView.OnEditorActionListener {
  private final TextView.OnEditorActionListener listener;
  private final String label;

  TracedEditorActionListener(ClickLogger logger, TextView.OnEditorActionListener listener, String label) {
    this.listener = listener;
    this.label = label;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // try-with-resources ends the section after the result is computed, and also when the listener
    // throws.
    try (TraceHandle trace = Tracer.beginSection(label)) {
      return listener.onEditorAction(view, actionId, event);
    }
  }
}
