/*
 * Robolectric tests of AppWidgetConfigureActivity, launched with ACTION_APPWIDGET_CONFIGURE and a
 * widget id from Widgets.create. start waits until the tiles are drawn, click taps a tile by its
 * label, and tileLabels searches the whole window for label views. Choosing a block must finish
 * with RESULT_OK and the widget id, store a WidgetEntry under that id, and draw the block's label
 * on the widget. Cancel and back must finish with RESULT_CANCELED.
 */
package com.google.android.apps.accessibility.maui.actionblocks.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.BlockScreen;
import unnamed.WidgetEntry;

/** The host starts the configure screen for a widget id; choosing a block sets the widget up. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetConfigureActivityTest {
  @Test
  public void configuringTwoWidgets_storesBothAndDrawsTheirLabels() throws Exception {
    BlockScreen.store(BlockScreen.block("a", "First", "", 0));
    BlockScreen.store(BlockScreen.block("b", "Second", "", 0));
    int first = Widgets.create();
    int second = Widgets.create();

    // Both widgets are configured before either finish is awaited, so each choice must be stored
    // under its own id.
    Activity one = start(first);
    click(one, "First");
    Activity two = start(second);
    click(two, "Second");
    BlockScreen.await(() -> one.isFinishing() && two.isFinishing());

    assertEquals(Activity.RESULT_OK, shadowOf(one).getResultCode());
    // The widget id must come back in the result intent.
    assertEquals(first, shadowOf(one).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
    // Entries are keyed by widget id, and each holds the id of the chosen block.
    Map<?, ?> entries = Widgets.entries();
    assertEquals("a", ((WidgetEntry) entries.get(first)).getShortcutId());
    assertEquals("b", ((WidgetEntry) entries.get(second)).getShortcutId());
    assertEquals("First", Widgets.text(first, R.id.widget_label));
    assertEquals("Second", Widgets.text(second, R.id.widget_label));
  }

  @Test
  public void cancel_returnsCanceledAndStoresNothing() throws Exception {
    BlockScreen.store(BlockScreen.block("a", "First", "", 0));
    Activity activity = start(Widgets.create());

    // Cancelling before any choice must leave no widget entry stored.
    activity.findViewById(R.id.cancel_button).performClick();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertTrue(Widgets.entries().isEmpty());
  }

  @Test
  public void back_returnsCanceledWithTheWidgetId() throws Exception {
    BlockScreen.store(BlockScreen.block("a", "First", "", 0));
    int widgetId = Widgets.create();
    Activity activity = start(widgetId);

    activity.onBackPressed();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    // Back also returns the widget id along with the cancellation.
    assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
  }

  private static Activity start(int widgetId) {
    Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    Activity activity = Robolectric.buildActivity(AppWidgetConfigureActivity.class, intent).setup().get();
    // Every test stores a block labelled First, so the appearance of its tile shows the list has
    // loaded before any click.
    BlockScreen.await(() -> !tileLabels(activity, "First").isEmpty());
    return activity;
  }

  /** Taps the tile showing the label. */
  private static void click(Activity activity, String label) {
    View view = tileLabels(activity, label).get(0);
    // The label view has no click listener of its own, so the loop climbs through its parents to
    // the first view that has one.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  private static List<View> tileLabels(Activity activity, String label) {
    // The match requires both the tile_label id and the exact text, so other label views are
    // skipped.
    return BlockScreen.views(activity.getWindow().getDecorView(),
        view -> view.getId() == R.id.tile_label && label.equals(((TextView) view).getText().toString()));
  }
}
