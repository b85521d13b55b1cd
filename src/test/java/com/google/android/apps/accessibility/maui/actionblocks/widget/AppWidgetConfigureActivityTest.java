package com.google.android.apps.accessibility.maui.actionblocks.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.WidgetEntry;

/** The host starts the configure screen for a widget id; choosing a block sets the widget up. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetConfigureActivityTest {
  @Test
  public void configuringTwoWidgets_storesBothAndDrawsTheirLabels() throws Exception {
    Widgets.storeBlock("a", "First");
    Widgets.storeBlock("b", "Second");
    int first = Widgets.create();
    int second = Widgets.create();

    Activity one = start(first);
    click(one, "First");
    Activity two = start(second);
    click(two, "Second");
    Widgets.await(() -> one.isFinishing() && two.isFinishing());

    assertEquals(Activity.RESULT_OK, shadowOf(one).getResultCode());
    assertEquals(first, shadowOf(one).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
    Map<?, ?> entries = Widgets.entries();
    assertEquals("a", ((WidgetEntry) entries.get(first)).getShortcutId());
    assertEquals("b", ((WidgetEntry) entries.get(second)).getShortcutId());
    assertEquals("First", Widgets.text(first, R.id.widget_label));
    assertEquals("Second", Widgets.text(second, R.id.widget_label));
  }

  @Test
  public void cancel_returnsCanceledAndStoresNothing() throws Exception {
    Widgets.storeBlock("a", "First");
    Activity activity = start(Widgets.create());

    activity.findViewById(R.id.cancel_button).performClick();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertTrue(Widgets.entries().isEmpty());
  }

  private static Activity start(int widgetId) {
    Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    Activity activity = Robolectric.buildActivity(AppWidgetConfigureActivity.class, intent).setup().get();
    Widgets.await(() -> find(activity.getWindow().getDecorView(), "First") != null);
    return activity;
  }

  /** Taps the tile showing the label. */
  private static void click(Activity activity, String label) {
    View view = find(activity.getWindow().getDecorView(), label);
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  private static View find(View view, String label) {
    if (view.getId() == R.id.tile_label && label.equals(((TextView) view).getText().toString())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
