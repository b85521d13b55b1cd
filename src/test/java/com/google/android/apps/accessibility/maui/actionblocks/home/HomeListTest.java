package com.google.android.apps.accessibility.maui.actionblocks.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import com.google.android.apps.accessibility.maui.actionblocks.tilepresentation.TileView;
import com.google.android.material.navigation.NavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionBlocksApplication;
import unnamed.ActionBlocksComponent;
import unnamed.FragmentContextMarker;
import unnamed.MessageBuilder;
import unnamed.Shortcut;
import unnamed.ShortcutDataSource;
import unnamed.ShortcutDimensions;
import unnamed.ShortcutIcon;
import unnamed.TileInfo;

/** The home list shows the stored blocks as tiles; the consent dialog shows until agreed. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
  @Test
  public void listsStoredBlocksInTileOrder_afterRestartToo() throws Exception {
    ShortcutDataSource source = (ShortcutDataSource) component().settingsProvider.get();
    source.resetSetting(block("b", "Second", 2, 1)).get();
    source.resetSetting(block("a", "First", 1, 0)).get();

    Activity activity = start();
    assertEquals(Arrays.asList("First", "Second"), labels(activity));
    assertEquals(View.GONE, activity.findViewById(R.id.empty_content).getVisibility());
    ViewGroup list = activity.findViewById(R.id.tile_list);
    assertEquals(View.VISIBLE, tile(list, 0).findViewById(R.id.widget_status_absent).getVisibility());
    assertEquals(View.VISIBLE, tile(list, 1).findViewById(R.id.widget_status_present).getVisibility());

    // A new application component: its stores read the files anew.
    Field holder = ActionBlocksApplication.class.getDeclaredField("componentManager");
    holder.setAccessible(true);
    Field cached = holder.getType().getDeclaredField("component");
    cached.setAccessible(true);
    cached.set(holder.get(RuntimeEnvironment.getApplication()), null);
    assertEquals(Arrays.asList("First", "Second"), labels(start()));
  }

  @Test
  public void emptyHomeShowsTitleDrawerItemsAndEmptyMessage() {
    Activity activity = start();
    assertEquals("Action Blocks", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    Menu drawer = ((NavigationView) activity.findViewById(R.id.navigation_view)).e;
    assertTrue(drawer.findItem(R.id.menu_settings).isVisible());
    assertTrue(drawer.findItem(R.id.menu_help_feedback).isVisible());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_content).getVisibility());
  }

  @Test
  public void unreadableStoreShowsTheLoadFailureDialog() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "ShortcutsCache.pb"))) {
      out.write(new byte[] {42, 1, 2, 3});
    }
    start();
    String expected = app.getString(R.string.blocks_not_loaded_message);
    await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> message(d).equals(expected)));
    assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> message(d).equals(expected)));
  }

  private static String message(android.app.Dialog dialog) {
    TextView text = dialog.findViewById(android.R.id.message);
    return text == null ? "" : text.getText().toString();
  }

  @Test
  public void consentDialogShowsUntilAgreed() {
    start();
    await(() -> ShadowDialog.getLatestDialog() != null);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());

    start();
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }

  private static ActionBlocksComponent component() {
    Application app = RuntimeEnvironment.getApplication();
    return (ActionBlocksComponent) ((FragmentContextMarker) app).generatedComponent();
  }

  private static Activity start() {
    Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    settle();
    return activity;
  }

  /** A block with a tile label and place in the tile order. */
  private static Shortcut block(String key, String label, int order, int widgets) {
    MessageBuilder tile = TileInfo.DEFAULT_INSTANCE.createBuilder();
    ((TileInfo) tile.instance).label = label;
    ((TileInfo) tile.instance).order = order;
    ((TileInfo) tile.instance).bitField |= 1;
    MessageBuilder icon = ShortcutIcon.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutIcon) icon.instance).icon = (TileInfo) tile.build();
    ((ShortcutIcon) icon.instance).bitField |= 1;
    MessageBuilder shortcut = Shortcut.DEFAULT_INSTANCE.createBuilder();
    ((Shortcut) shortcut.instance).key = key;
    ((Shortcut) shortcut.instance).icon = (ShortcutIcon) icon.build();
    ((Shortcut) shortcut.instance).bitField |= 16;
    MessageBuilder dimensions = ShortcutDimensions.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutDimensions) dimensions.instance).width = widgets;
    ((ShortcutDimensions) dimensions.instance).bitField |= 1;
    ((Shortcut) shortcut.instance).dimensions = (ShortcutDimensions) dimensions.build();
    return (Shortcut) shortcut.build();
  }

  /** The row of the list's position'th tile. */
  private static View tile(ViewGroup list, int position) {
    List<View> rows = new ArrayList<>();
    find(list, rows);
    return rows.get(position);
  }

  private static void find(View view, List<View> rows) {
    if (view instanceof TileView) {
      rows.add(view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), rows);
      }
    }
  }

  /** The labels of the shown tiles, top to bottom, once the list has been filled. */
  private static List<String> labels(Activity activity) {
    List<String> labels = new ArrayList<>();
    await(() -> {
      labels.clear();
      collect(activity.findViewById(R.id.tile_list), labels);
      return !labels.isEmpty();
    });
    return labels;
  }

  private static void collect(View view, List<String> labels) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view.getId() == R.id.tile_label) {
      labels.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), labels);
      }
    }
  }

  /** Runs the main looper until the stores' background work has been delivered. */
  private static void settle() {
    for (int i = 0; i < 20; i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  private static void await(BooleanSupplier done) {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      settle();
    }
  }
}
