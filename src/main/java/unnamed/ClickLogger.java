/*
 * Decorates view, dialog, preference and popup-menu listeners so that each callback runs inside a
 * trace section from Tracer.beginSection. Try-with-resources closes the section even when the
 * listener throws. Listeners that return a value have it passed back unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;
import androidx.preference.Preference;

/** Wraps listeners so each call runs in a trace section named by the wrapper's label. */
public final class ClickLogger {
  public View.OnClickListener wrap(View.OnClickListener listener, String label) {
    return view -> {
      try (TraceHandle trace = Tracer.beginSection(label)) {
        listener.onClick(view);
      }
    };
  }

  public DialogInterface.OnClickListener wrap(DialogInterface.OnClickListener listener, String label) {
    return (dialog, which) -> {
      try (TraceHandle trace = Tracer.beginSection(label)) {
        listener.onClick(dialog, which);
      }
    };
  }

  public Preference.OnPreferenceChangeListener wrap(Preference.OnPreferenceChangeListener listener, String label) {
    return (preference, newValue) -> {
      try (TraceHandle trace = Tracer.beginSection(label)) {
        // The returned boolean decides whether the preference accepts the change, so it must reach
        // the caller.
        return listener.onPreferenceChange(preference, newValue);
      }
    };
  }

  public PopupMenu.OnMenuItemClickListener wrap(PopupMenu.OnMenuItemClickListener listener, String label) {
    return item -> {
      try (TraceHandle trace = Tracer.beginSection(label)) {
        // The boolean tells the popup menu whether the click was handled.
        return listener.onMenuItemClick(item);
      }
    };
  }
}
