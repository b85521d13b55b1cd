/*
 * Tests the home-screen widget end to end under Robolectric. Each test stores a block through
 * BlockScreen and pins a widget for it with pin. It then drives that widget with broadcasts or
 * with clicks on the view the shadow AppWidgetManager holds. Results are read from three places:
 * the widget store through Widgets.entries, the drawn views through Widgets.text, and the event
 * log through BlockScreen.lastLogged. Storing, drawing and logging finish in background work, so
 * each check first polls with BlockScreen.await. await gives up silently, so the assertion that
 * follows is what reports a timeout.
 */
package com.google.android.apps.accessibility.maui.actionblocks.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Alerts;
import unnamed.BlockScreen;
import unnamed.Shortcut;
import unnamed.ShortcutDataSource;
import unnamed.WidgetEntry;

/** Widgets on the home screen: pinned, drawn, tapped, updated and deleted; each event reaches the event log. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutAppWidgetProviderTest {
  /**
   * Compared by name with the component of the activity a tap starts.
   */
  private static final String PLAYBACK =
      "com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity";

  private static final String ALERT =
      "com.google.android.apps.accessibility.maui.actionblocks.common.alert.impl.AlertActivity";

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Block with key "a", label "First", no command and tile order 0; this overload attaches no
   * photo.
   */
  private final Shortcut first = BlockScreen.block("a", "First", "", 0);

  @Test
  public void pinnedWidget_isStoredShowsItsBlockAndLogsItsRedraw() throws Exception {
    BlockScreen.store(first);
    int widgetId = pin("a");
    // pin already waited for the label; the event with code 5 can arrive later, so it is awaited
    // on its own.
    BlockScreen.await(() -> BlockScreen.lastLogged(5) != null);

    // The store is keyed by widget id, and each entry records which block the widget shows.
    assertEquals("a", ((WidgetEntry) Widgets.entries().get(widgetId)).getShortcutId());
    assertEquals("First", Widgets.text(widgetId, R.id.widget_label));
    // The status view stays hidden while the block exists; the last test expects it to show the
    // not-found title once the block is gone.
    assertEquals(View.GONE, shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.widget_status).getVisibility());
    // eventInfo holds the widget id as decimal text, e.g. widget 3 gives "3".
    assertEquals(Integer.toString(widgetId), BlockScreen.lastLogged(5).eventInfo);
  }

  @Test
  public void tap_startsTheBlocksPlayback() throws Exception {
    BlockScreen.store(first);
    int widgetId = pin("a");

    // The click goes to the view the shadow manager holds for the widget, so it runs whatever
    // click action the provider attached to widget_root.
    shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.widget_root).performClick();
    // peek leaves the intent queued, so the next line can take it.
    BlockScreen.await(() -> shadowOf(app).peekNextStartedActivity() != null);

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(PLAYBACK, started.getComponent().getClassName());
    assertEquals("a", started.getStringExtra("shortcut_id"));
  }

  @Test
  public void tapOnWidgetOfDeletedBlock_showsNotFoundAlert() throws Exception {
    BlockScreen.store(first);
    int widgetId = pin("a");
    ((ShortcutDataSource) BlockScreen.component().settingsProvider.get()).getKeyFor(first).get();

    // After the call above, the test expects the block to be missing, so this tap must bring up
    // the alert instead of playback.
    shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.widget_root).performClick();
    BlockScreen.await(() -> shadowOf(app).peekNextStartedActivity() != null);

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(ALERT, started.getComponent().getClassName());
    assertEquals("SHORTCUT_NOT_FOUND", started.getStringExtra(Alerts.EXTRA_ALERT_TYPE));
    // Code 3 is also the event a playback run logs in ActionBlocksLoggerTest; here its eventInfo
    // must carry the widget id.
    BlockScreen.await(() -> BlockScreen.lastLogged(3) != null);
    assertEquals(Integer.toString(widgetId), BlockScreen.lastLogged(3).eventInfo);
  }

  @Test
  public void optionsChanged_storesTheNewSizeAndRedraws() throws Exception {
    BlockScreen.store(first);
    int widgetId = pin("a");
    Bundle options = new Bundle();
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 300);

    // setClass makes the broadcast explicit, so it reaches the provider without matching an intent
    // filter.
    app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
        .setClass(app, ShortcutAppWidgetProvider.class)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
    // Option sizes are given in dp; with density 2.0 the stored width must be (int) (300 * 2.0) =
    // 600.
    float density = app.getResources().getDisplayMetrics().density;
    BlockScreen.await(() -> ((WidgetEntry) Widgets.entries().get(widgetId)).getLandscapeWidth() == (int) (300 * density));

    assertEquals((int) (300 * density), ((WidgetEntry) Widgets.entries().get(widgetId)).getLandscapeWidth());
    assertEquals("First", Widgets.text(widgetId, R.id.widget_label));
  }

  @Test
  public void delete_removesTheEntry() throws Exception {
    BlockScreen.store(first);
    int widgetId = pin("a");

    app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
        .setClass(app, ShortcutAppWidgetProvider.class)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
    BlockScreen.await(() -> BlockScreen.lastLogged(16) != null);

    // Only one widget was pinned, so removing its entry leaves the store empty.
    assertTrue(Widgets.entries().isEmpty());
    assertEquals(Integer.toString(widgetId), BlockScreen.lastLogged(16).eventInfo);
  }

  @Test
  public void widgetOfDeletedBlock_showsNotFoundAfterUpdate() throws Exception {
    BlockScreen.store(first);
    int widgetId = pin("a");
    ((ShortcutDataSource) BlockScreen.component().settingsProvider.get()).getKeyFor(first).get();

    // The receiver is called directly. It must redraw the stored widget, so the widget of the
    // missing block ends up showing the not-found title.
    new AppUpdateReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    String notFound = app.getString(R.string.alert_manual__shortcut_not_found__title);
    BlockScreen.await(() -> notFound.equals(Widgets.text(widgetId, R.id.widget_status)));

    assertEquals(notFound, Widgets.text(widgetId, R.id.widget_status));
  }

  /** Places a widget for the block, as the app's add-to-home-screen does through the pinned receiver. */
  private int pin(String key) {
    // The host creates the widget first; it has an id but no block yet.
    int widgetId = Widgets.create();
    // The block key goes under "SHORTCUT_ID", while playback reads "shortcut_id"; the keys are
    // case-sensitive.
    app.sendBroadcast(new Intent(app, WidgetPinnedReceiver_Receiver.class)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        .putExtra("SHORTCUT_ID", key));
    // An empty label means the widget has not been drawn for the block yet; pin returns once it
    // has, or once await gives up.
    BlockScreen.await(() -> !Widgets.text(widgetId, R.id.widget_label).isEmpty());
    return widgetId;
  }
}
