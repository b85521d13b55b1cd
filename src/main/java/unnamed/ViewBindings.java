/*
 * Holds a root view, the bound handlers keyed by event class, and two ways to set a click listener
 * on a target view.
 */
package unnamed;

import android.view.View;
import java.util.LinkedHashMap;
import java.util.Map;

/** The event bindings of one context: its root view, the handlers bound on it and click bindings. */
public final class ViewBindings {
  /** The root view that the handlers bound through these bindings listen on. */
  public View view;
  /**
   * LinkedHashMap keeps the handlers in the order they were bound, with at most one per event
   * class.
   */
  final Map<Class<?>, EventHandler> handlers = new LinkedHashMap<>();

  public void bind(View target, View.OnClickListener listener) {
    target.setOnClickListener(listener);
  }

  /** A click on target sends event from target. */
  public void bind(View target, Event event) {
    target.setOnClickListener(v -> ActivityBindings.post(event, v));
  }
}
