/*
 * Static registries map each context to one ViewBindings and each fragment to the bindings it
 * bound into. Their weak keys let entries go once a key is no longer referenced. forContext both
 * fetches the bindings and records them as last, and bind then writes into last, so the two calls
 * must come in that order on the same thread. post starts at a view and walks up its parent chain;
 * at each level it checks every registered bindings whose view is that level, until a handler
 * returns CONSUMED.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The view-tree event bus. A fragment binds handlers on the root view of the bindings it fetched
 * last (callers set that view first); an event sent from a view goes up its parents to them.
 */
public final class ActivityBindings {
  private static final Map<Context, ViewBindings> byContext = new WeakHashMap<>();
  private static final Map<Object, ViewBindings> byFragment = new WeakHashMap<>();
  /**
   * Shared and unsynchronized: calling bind before any forContext call throws a
   * NullPointerException.
   */
  private static ViewBindings last;

  private ActivityBindings() {}

  public static ViewBindings forContext(Context context) {
    ViewBindings bindings = byContext.get(context);
    if (bindings == null) {
      // Values hold their views and so their contexts: drop those of destroyed activities.
      byContext.keySet().removeIf(ActivityBindings::destroyed);
      // Fragment entries that point at bindings just dropped are removed as well, so post no
      // longer reaches them.
      byFragment.values().retainAll(byContext.values());
      bindings = new ViewBindings();
      byContext.put(context, bindings);
    }
    last = bindings;
    return bindings;
  }

  private static boolean destroyed(Context context) {
    // Unwraps wrapper contexts until it reaches an Activity or a non-wrapper context. For example,
    // a theme wrapper around a destroyed activity counts as destroyed, while the application
    // context never does.
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity && ((Activity) context).isDestroyed();
  }

  /** Binds handler for events of eventClass (and its subclasses) on the fragment's root view. */
  public static <T extends Event> void bind(Object fragment, Class<T> eventClass, EventHandler handler) {
    // A later bind for the same event class replaces the earlier handler. A fragment that binds
    // again after another forContext call moves to those newer bindings.
    last.handlers.put(eventClass, handler);
    byFragment.put(fragment, last);
  }

  /** The fragment's view, for fragments shown as dialogs that bind it when they start. */
  public static View rootView(Object fragment) {
    return ((android.app.Fragment) fragment).getView();
  }

  /**
   * Sends event from the root view of the fragment. A dialog's view tree has no parents in its
   * host's window, so an event left unconsumed goes on to the fragments beside the fragment in its
   * manager, then to its parent fragment and those beside it.
   */
  public static void post(Event event, Object fragment) {
    // Objects that are not android.app.Fragment get only this first, direct attempt.
    if (send(event, fragment) || !(fragment instanceof Fragment)) {
      return;
    }
    // For example, with a dialog fragment D inside a parent P, the order is D, then D's siblings,
    // then P, then P's siblings, and so on up to the topmost fragment.
    for (Fragment at = (Fragment) fragment; at != null; at = at.getParentFragment()) {
      if (at != fragment && send(event, at)) {
        return;
      }
      FragmentManager manager = at.getFragmentManager();
      // A fragment without a manager adds no siblings to try.
      for (Fragment beside : manager == null ? new ArrayList<Fragment>() : manager.getFragments()) {
        if (beside != at && beside != fragment && send(event, beside)) {
          return;
        }
      }
    }
  }

  private static boolean send(Event event, Object fragment) {
    ViewBindings bindings = byFragment.get(fragment);
    // Fails when the fragment never bound anything or when its bindings have no view set yet.
    return bindings != null && bindings.view != null && send(event, bindings.view);
  }

  /** Sends event from view up through its parents until a handler consumes it. */
  public static void post(Event event, View view) {
    send(event, view);
  }

  private static boolean send(Event event, View view) {
    for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
      // The values are copied, so a handler that calls forContext while handling an event cannot
      // break the iteration over the map.
      for (ViewBindings bindings : new ArrayList<>(byContext.values())) {
        if (bindings.view != at) {
          continue;
        }
        for (Map.Entry<Class<?>, EventHandler> entry : bindings.handlers.entrySet()) {
          // isInstance lets a handler bound to a superclass also receive events of its subclasses.
          if (entry.getKey().isInstance(event)
              && entry.getValue().handle(event) == HandlerResult.CONSUMED) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /** The number stored for a one-based template type (an intent extra). */
  public static int getNumber(int templateType) {
    // For example, template type 1 is stored as 0, and toLocation turns it back into 1.
    return templateType - 1;
  }

  /** The one-based template type of a stored number. */
  public static int toLocation(int number) {
    return number + 1;
  }
}
