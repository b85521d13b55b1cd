/*
 * Reads widget state for the widget tests from two sides: the shadow AppWidgetManager, which holds
 * each widget's drawn views, and the component's shortcut store, which keeps one entry per widget
 * id. The manager and the store are looked up again on every call.
 */
package com.google.android.apps.accessibility.maui.actionblocks.widget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import unnamed.BlockScreen;

/** The widget tests' host side: widgets on Robolectric's app-widget host and in the app's widget store. */
final class Widgets {
  private Widgets() {}

  /** Places a widget of the app on the host's home screen. */
  static int create() {
    AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    int widgetId = shadowOf(manager).createWidget(ShortcutAppWidgetProvider.class, R.layout.shortcut_widget);
    // Gives any work that creating the widget started time to finish before the id is handed out.
    BlockScreen.settle();
    return widgetId;
  }

  static Map<?, ?> entries() {
    try {
      // Blocks on the store's future and turns any failure into an AssertionError, so callers need
      // no throws clause.
      return (Map<?, ?>) BlockScreen.component().getShortcutStore().getWidgets().get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** The text of a view of the widget as the host shows it. */
  static String text(int widgetId, int viewId) {
    AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    // Throws if the widget has no view with that id, or if the view is not a TextView.
    return ((TextView) shadowOf(manager).getViewFor(widgetId).findViewById(viewId)).getText().toString();
  }
}
