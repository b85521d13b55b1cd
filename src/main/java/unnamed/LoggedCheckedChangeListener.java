/*
 * Wraps a checked-change listener so each call runs inside a trace section named by the label.
 */
package unnamed;

import android.widget.CompoundButton;

/** Runs a checked-change listener in a trace section named by its label. */
final class LoggedCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final CompoundButton.OnCheckedChangeListener listener;
  private final String label;

  public LoggedCheckedChangeListener(
      ClickLogger clickLogger, CompoundButton.OnCheckedChangeListener listener, String label) {
    this.listener = listener;
    this.label = label;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    // try-with-resources closes the section even when the wrapped listener throws.
    try (TraceHandle trace = Tracer.beginSection(label)) {
      listener.onCheckedChanged(button, checked);
    }
  }
}
