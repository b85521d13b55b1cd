/*
 * Robolectric tests of the home screen, driven through BlockScreen. The tests store blocks, start
 * the home activity, and check the tile labels, the empty state, the drawer, the column count and
 * the dialogs. Some tests clear the application's cached component by reflection, so that its
 * stores read the files again as they would after a restart. Others write raw bytes to
 * ShortcutsCache.pb, count the loads a DataSource subscription starts, or walk through the consent
 * dialog, whose agreement ends up in the stored settings.
 */
package com.google.android.apps.accessibility.maui.actionblocks.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import com.google.android.apps.accessibility.maui.actionblocks.tilepresentation.TileView;
import com.google.android.material.navigation.NavigationView;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionBlocksApplication;
import unnamed.BaseFragment;
import unnamed.BlockScreen;
import unnamed.Callbacks;
import unnamed.DataSource;
import unnamed.Duration;
import unnamed.MessageBuilder;
import unnamed.Shortcut;
import unnamed.ShortcutDataSource;
import unnamed.ShortcutDimensions;
import unnamed.TileLayoutManager;
import unnamed.TileList;

/** The home list shows the stored blocks as tiles; the consent dialog shows until agreed. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
  @Test
  public void listsStoredBlocksInTileOrder_afterRestartToo() throws Exception {
    // The blocks are stored with Second first, so the expected order First, Second cannot come
    // from the order of storing. Second is stored with 1 widget and First with 0.
    BlockScreen.store(withWidgets(BlockScreen.block("b", "Second", "", 2), 1));
    BlockScreen.store(withWidgets(BlockScreen.block("a", "First", "", 1), 0));

    BlockScreen home = BlockScreen.start();
    List<String> expected = Arrays.asList("First", "Second");
    // The returned labels are what gets compared, so a failure reports the labels the list
    // actually showed.
    assertEquals(expected, home.labelsOnceEqual(expected));
    assertEquals(View.GONE, home.activity.findViewById(R.id.empty_content).getVisibility());
    List<View> tiles = BlockScreen.views(home.activity.findViewById(R.id.tile_list), view -> view instanceof TileView);
    // Tiles are in list order. First was stored with 0 widgets and shows the absent status, while
    // Second was stored with 1 and shows the present status.
    assertEquals(View.VISIBLE, tiles.get(0).findViewById(R.id.widget_status_absent).getVisibility());
    assertEquals(View.VISIBLE, tiles.get(1).findViewById(R.id.widget_status_present).getVisibility());
    // The layout manager is read by reflection from the RecyclerView field, to get its span count.
    Field manager = RecyclerView.class.getDeclaredField("layoutManager");
    manager.setAccessible(true);
    int columns = ((TileLayoutManager) manager.get(home.activity.findViewById(R.id.tile_list))).getSpanCount();
    // A tile takes 120dp and four 8dp spacings and paddings; only whole tiles fit across the screen.
    DisplayMetrics screen = home.activity.getResources().getDisplayMetrics();
    // For example, at density 2 and a width of 1080 pixels, three columns need 3 × 152 × 2 = 912
    // pixels and pass, while four would need 1216 and fail.
    assertTrue(columns * 152 * screen.density <= screen.widthPixels);

    // Clearing the cached component makes the next start build new stores, so this check shows the
    // order survives a reload from the file.
    newAppComponent();
    assertEquals(expected, BlockScreen.start().labelsOnceEqual(expected));
  }

  @Test
  public void listShowsAfterSettingsAndBack_andABlockStoredThen() throws Exception {
    BlockScreen.store("a", "First", "", 1);
    BlockScreen home = BlockScreen.start();
    // The test opens settings from the drawer and then presses the toolbar button. After that
    // round trip the list must still show the stored block.
    home.clickDrawerItem(R.id.menu_settings);
    home.clickToolbarButton();
    assertEquals(Arrays.asList("First"), home.labelsOnceEqual(Arrays.asList("First")));

    // This block is stored while the home screen is open, so the list must pick it up without a
    // restart.
    BlockScreen.store("b", "Second", "", 2);
    assertEquals(Arrays.asList("First", "Second"), home.labelsOnceEqual(Arrays.asList("First", "Second")));
  }

  @Test
  public void emptyHomeShowsTitleDrawerItemsAndEmptyMessage() {
    Activity activity = BlockScreen.start().activity;
    assertEquals("Action Blocks", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    Menu drawer = ((NavigationView) activity.findViewById(R.id.navigation_view)).e;
    assertTrue(drawer.findItem(R.id.menu_settings).isVisible());
    assertTrue(drawer.findItem(R.id.menu_help_feedback).isVisible());
    // With nothing stored, the empty-content view is visible; in the first test, stored blocks
    // make it GONE.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_content).getVisibility());
  }

  @Test
  public void unreadableStoreShowsTheLoadFailureDialog() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Raw bytes are written to the cache file that the start then loads, and the test expects the
    // blocks-not-loaded dialog.
    try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "ShortcutsCache.pb"))) {
      out.write(new byte[] {-1, -1, 7, 1});
    }
    BlockScreen.start();
    String expected = app.getString(R.string.blocks_not_loaded_message);
    // await gives the load time to finish and show its dialog before the check.
    BlockScreen.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> BlockScreen.message(d).equals(expected)));
    assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> BlockScreen.message(d).equals(expected)));
    // The failed load must leave the file's bytes exactly as they were written.
    assertArrayEquals(new byte[] {-1, -1, 7, 1}, Files.readAllBytes(new File(app.getFilesDir(), "ShortcutsCache.pb").toPath()));
  }

  @Test
  public void bytesLeftOverFailTheRead() {
    // The array is one byte longer than a serialized empty TileList, and Arrays.copyOf fills that
    // byte with zero. parseFrom must throw on the trailing byte rather than ignore it.
    byte[] bytes = Arrays.copyOf(TileList.DEFAULT_INSTANCE.toByteArray(), TileList.DEFAULT_INSTANCE.toByteArray().length + 1);
    assertThrows(IOException.class, () -> TileList.DEFAULT_INSTANCE.getParserForType().parseFrom(new ByteArrayInputStream(bytes)));
  }

  @Test
  public void oneSavedBlockReloadsTheListOnce() throws Exception {
    int[] loads = {0};
    // The store from the settings provider is both the source the subscription watches and the
    // store the block is saved through.
    ShortcutDataSource store = (ShortcutDataSource) BlockScreen.component().settingsProvider.get();
    // onStart counts each load the subscription starts. The other callbacks are left empty because
    // only the count is checked.
    new DataSource((BaseFragment) BlockScreen.start().shownScreen()).subscribe(store.getSettingDataSource(), Duration.FEW_SECONDS, new Callbacks() {
      @Override
      public void onStart() {
        loads[0]++;
      }

      @Override
      public void onSuccess(Object list) {}

      @Override
      public void onFailure(Throwable failure) {}
    });
    // The call with a block is the save in this test, and get blocks until its future completes.
    store.getSetting(BlockScreen.block("a", "First", "", 1)).get();
    BlockScreen.settle();
    // The first load comes from subscribing and the second from the save. A higher count would
    // mean that a single save reloaded the list more than once.
    assertEquals(2, loads[0]);
  }

  @Test
  public void consentDialogShowsUntilAgreed() throws Exception {
    BlockScreen.start();
    AlertDialog dialog = BlockScreen.latestAlert();
    assertTrue(dialog.isShowing());
    // On a fresh start the consent dialog is the only dialog shown.
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs the work the click posted before the dialog state is read.
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());

    // The agreement is not stored by the time the click returns, so the test waits for showInMenu
    // and then expects category 1.
    BlockScreen.await(() -> BlockScreen.storedSettings().showInMenu);
    assertTrue(BlockScreen.storedSettings().showInMenu);
    assertEquals(1, BlockScreen.storedSettings().category);

    // After the component is rebuilt, the stored agreement must keep the dialog from showing
    // again, so the count stays at the single dialog from before.
    newAppComponent();
    BlockScreen.start();
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void consentDeclineFinishesTheActivity() {
    BlockScreen home = BlockScreen.start();
    // Declining consent must finish the activity once settle has let pending work run.
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    BlockScreen.settle();
    assertTrue(home.activity.isFinishing());
  }

  /** A new application component: its stores read the files anew. */
  private static void newAppComponent() throws Exception {
    // componentManager is found by reflection, and the component field is then looked up on the
    // declared type of componentManager.
    Field holder = ActionBlocksApplication.class.getDeclaredField("componentManager");
    holder.setAccessible(true);
    Field cached = holder.getType().getDeclaredField("component");
    cached.setAccessible(true);
    // Only the running application's cached component is cleared; the files on disk are left as
    // they are.
    cached.set(holder.get(RuntimeEnvironment.getApplication()), null);
  }

  /** The block with the number of its widgets on the home screen. */
  private static Shortcut withWidgets(Shortcut block, int widgets) {
    // width carries the widget count, which the home tiles show as the absent or present status.
    MessageBuilder dimensions = ShortcutDimensions.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutDimensions) dimensions.instance).width = widgets;
    ((ShortcutDimensions) dimensions.instance).bitField |= 1;
    MessageBuilder shortcut = block.toBuilder();
    ((Shortcut) shortcut.instance).dimensions = (ShortcutDimensions) dimensions.build();
    return (Shortcut) shortcut.build();
  }
}
