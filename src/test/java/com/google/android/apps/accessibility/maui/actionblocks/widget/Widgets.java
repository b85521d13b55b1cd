package com.google.android.apps.accessibility.maui.actionblocks.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionBlocksComponent;
import unnamed.FragmentContextMarker;
import unnamed.MessageBuilder;
import unnamed.Shortcut;
import unnamed.ShortcutDataSource;
import unnamed.ShortcutIcon;
import unnamed.TileInfo;

/** The widget tests' host side: blocks in the store, widgets on Robolectric's app-widget host. */
final class Widgets {
  private Widgets() {}

  static ActionBlocksComponent component() {
    Application app = RuntimeEnvironment.getApplication();
    return (ActionBlocksComponent) ((FragmentContextMarker) app).generatedComponent();
  }

  static void storeBlock(String key, String label) throws Exception {
    ((ShortcutDataSource) component().settingsProvider.get()).resetSetting(block(key, label)).get();
  }

  static Shortcut block(String key, String label) {
    MessageBuilder tile = TileInfo.DEFAULT_INSTANCE.createBuilder();
    ((TileInfo) tile.instance).label = label;
    ((TileInfo) tile.instance).bitField |= 1;
    MessageBuilder icon = ShortcutIcon.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutIcon) icon.instance).icon = (TileInfo) tile.build();
    ((ShortcutIcon) icon.instance).bitField |= 1;
    MessageBuilder shortcut = Shortcut.DEFAULT_INSTANCE.createBuilder();
    ((Shortcut) shortcut.instance).key = key;
    ((Shortcut) shortcut.instance).icon = (ShortcutIcon) icon.build();
    ((Shortcut) shortcut.instance).bitField |= 16;
    return (Shortcut) shortcut.build();
  }

  /** Places a widget of the app on the host's home screen. */
  static int create() {
    AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    int widgetId = shadowOf(manager).createWidget(ShortcutAppWidgetProvider.class, R.layout.shortcut_widget);
    settle();
    return widgetId;
  }

  static Map<?, ?> entries() {
    try {
      return (Map<?, ?>) component().getShortcutStore().getWidgets().get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** The text of a view of the widget as the host shows it. */
  static String text(int widgetId, int viewId) {
    AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    return ((TextView) shadowOf(manager).getViewFor(widgetId).findViewById(viewId)).getText().toString();
  }

  /** Runs the main looper until the stores' background work has been delivered. */
  static void settle() {
    for (int i = 0; i < 10; i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  static void await(BooleanSupplier done) {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      settle();
    }
  }
}
