/*
 * Shared driver for the Robolectric tests. An instance wraps one home-activity controller and
 * performs user steps on it. Static helpers reach the app component, its stores and event log, and
 * build or store blocks. The stores finish their work in the background, so every step ends in
 * settle. Lookups that depend on that work go through await, which polls a condition and never
 * fails by itself; callers assert afterwards. Views are searched first in the shown dialogs,
 * newest first, and then in the activity, because the editor and the alerts live in dialog
 * windows.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;
import com.google.android.material.navigation.NavigationView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Drives the home screen, its drawer and the block editor as a user would; holds what all tests
 * share: waiting for the stores, the app component, stored blocks, shown views and dialogs.
 */
public final class BlockScreen {
  /**
   * Content address that start backs with a 4 by 4 PNG; pickPhoto returns it, and the photo
   * overload of store puts it on the tile.
   */
  public static final Uri PHOTO = Uri.parse("content://photos/1000");
  /**
   * The activity this instance drives. rotate returns a new instance, because after recreate the
   * controller holds a different activity.
   */
  public final Activity activity;
  private final ActivityController<? extends Activity> controller;

  private BlockScreen(ActivityController<? extends Activity> controller) {
    this.controller = controller;
    this.activity = controller.get();
  }

  /** Starts the home activity (its consent dialog stays open behind the editor's windows). */
  public static BlockScreen start() {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 4 by 4 bitmap compressed to PNG at quality 100; the bytes stay in memory.
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    // Each open of PHOTO gets a fresh stream over the same bytes, so the image can be read any
    // number of times.
    shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(PHOTO, () -> new ByteArrayInputStream(png.toByteArray()));
    // setup takes the activity through create, start and resume and makes it visible before the
    // first settle.
    BlockScreen home = new BlockScreen(Robolectric.buildActivity(HomeActivity.class).setup());
    settle();
    return home;
  }

  /** Turns the screen: the activity is made anew from its saved state. */
  public BlockScreen rotate() {
    // recreate destroys the activity and builds a new one from its saved state; the old instance's
    // activity field then still points at the destroyed one.
    controller.recreate();
    settle();
    return new BlockScreen(controller);
  }

  /** Leaves the app and comes back to it, as after the assistant ran a command. */
  public void leaveAndReturn() {
    // The full path through stop and restart, so the activity's resume-time work runs again on the
    // way back.
    controller.pause().stop().restart().start().resume();
    settle();
  }

  /** Agrees to the consent dialog that a fresh install shows first, as a new user does. */
  public BlockScreen agree() {
    // Assumes the consent alert is the newest dialog; if another alert is newer, its positive
    // button is clicked instead.
    latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    return this;
  }

  public static ActionBlocksComponent component() {
    Application app = RuntimeEnvironment.getApplication();
    // Casts the application to FragmentContextMarker and its component to ActionBlocksComponent; a
    // wrong type throws ClassCastException. Every store and logger provider used in the tests
    // comes from this component.
    return (ActionBlocksComponent) ((FragmentContextMarker) app).generatedComponent();
  }

  /** The last event with the given code that the event-log stand-in received, or null. */
  public static ActionBlockState lastLogged(int eventCode) {
    // The logger keeps, in order, each event's code and serialized payload.
    List<EventLogger.LoggedEvent> logged = ((EventLogger) component().eventLoggerProvider.get()).logged();
    // Walks backwards, so the newest event with the code wins.
    for (int i = logged.size() - 1; i >= 0; i--) {
      if (logged.get(i).eventCode == eventCode) {
        try {
          // The payload is parsed as an ActionBlockWrapper, and only its state is returned; bytes
          // that do not parse become an AssertionError.
          return ((ActionBlockWrapper) ActionBlockWrapper.DEFAULT_INSTANCE.getParserForType()
              .parseFrom(new ByteArrayInputStream(logged.get(i).payload))).state;
        } catch (IOException e) {
          throw new AssertionError(e);
        }
      }
    }
    // null while no event of the code has been logged, which the await conditions in the tests
    // rely on.
    return null;
  }

  /** The settings stored in the SettingsCache store. */
  public static ShortcutSetting storedSettings() {
    try {
      // Blocks on the settings store's future and wraps any failure in an AssertionError.
      return (ShortcutSetting) ((SettingDataSourceHolder) component().settingsHolderProvider.get()).dataStore.getData().get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** Stores a block with a tile label, a photo and a command. */
  public static void store(String key, String label, String command, int order) throws Exception {
    // Same as the four-argument block, plus PHOTO as the tile image.
    store(block(key, label, command, order, PHOTO));
  }

  /** Stores the block in the app's block store. */
  public static void store(Shortcut block) throws Exception {
    ((ShortcutDataSource) component().settingsProvider.get()).resetSetting(block).get();
  }

  /** A block with a tile label, its place in the tile order and a command ("" for none); no photo. */
  public static Shortcut block(String key, String label, String command, int order) {
    return block(key, label, command, order, null);
  }

  /**
   * Builds the block from the inside out: tile info with an optional image, then the icon, the
   * command label, the identity, and the block itself. Each part is built before it is set on its
   * parent. Fields are written straight into each builder's instance, with a bitField OR following
   * the assignments.
   */
  private static Shortcut block(String key, String label, String command, int order, Uri photo) {
    MessageBuilder tile = TileInfo.DEFAULT_INSTANCE.createBuilder();
    ((TileInfo) tile.instance).label = label;
    ((TileInfo) tile.instance).order = order;
    ((TileInfo) tile.instance).bitField |= 1;
    // Without a photo the tile has no image message at all.
    if (photo != null) {
      MessageBuilder image = TileImage.DEFAULT_INSTANCE.createBuilder();
      ((TileImage) image.instance).url = photo.toString();
      ((TileImage) image.instance).bitField |= 1;
      ((TileInfo) tile.instance).image = (TileImage) image.build();
      ((TileInfo) tile.instance).bitField |= 2;
    }
    MessageBuilder icon = ShortcutIcon.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutIcon) icon.instance).icon = (TileInfo) tile.build();
    ((ShortcutIcon) icon.instance).bitField |= 1;
    MessageBuilder commandLabel = ShortcutLabel.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutLabel) commandLabel.instance).label = command;
    ((ShortcutLabel) commandLabel.instance).bitField |= 1;
    MessageBuilder identity = ShortcutIdentity.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutIdentity) identity.instance).label = (ShortcutLabel) commandLabel.build();
    ((ShortcutIdentity) identity.instance).bitField |= 1;
    // key identifies the block in the store and in the extras the tests check; title repeats the
    // tile label.
    MessageBuilder shortcut = Shortcut.DEFAULT_INSTANCE.createBuilder();
    ((Shortcut) shortcut.instance).key = key;
    ((Shortcut) shortcut.instance).title = label;
    ((Shortcut) shortcut.instance).icon = (ShortcutIcon) icon.build();
    ((Shortcut) shortcut.instance).identity = (ShortcutIdentity) identity.build();
    ((Shortcut) shortcut.instance).bitField |= 1 | 2 | 8 | 16;
    return (Shortcut) shortcut.build();
  }

  /** The labels of the shown tiles, top to bottom. */
  public List<String> labels() {
    // Settles first, so the list reflects store work that has finished.
    settle();
    List<String> labels = new ArrayList<>();
    // Only shown tiles count, since views skips any view that is not VISIBLE.
    for (View label : views(activity.findViewById(R.id.tile_list), view -> view.getId() == R.id.tile_label)) {
      labels.add(((TextView) label).getText().toString());
    }
    return labels;
  }

  /** Waits until the list shows the given labels (or gives up and returns what it shows). */
  public List<String> labelsOnceEqual(List<String> expected) {
    // Returns after a match or after await gives up; in the second case the caller's assertEquals
    // reports the difference.
    await(() -> labels().equals(expected));
    return labels();
  }

  /** The view with the id, found in the activity or in any shown dialog (latest first). */
  public View find(int id) {
    // Newest first, so when an id appears in several windows, the view in the top window wins.
    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
    for (int i = dialogs.size() - 1; i >= 0; i--) {
      Dialog dialog = dialogs.get(i);
      // Skips a dismissed dialog and one without a window.
      View view = dialog.isShowing() && dialog.getWindow() != null ? dialog.findViewById(id) : null;
      // A hidden view in a dialog is passed over, so a shown one further back, or the activity's,
      // can still be found.
      if (view != null && view.isShown()) {
        return view;
      }
    }
    // The activity's view is returned even when it is hidden, and null when it is absent.
    return activity.findViewById(id);
  }

  /** Waits for the view with the id to show, then clicks it. */
  public void click(int id) {
    // Requires isShown as well, because a view can be found while it is still hidden.
    await(() -> find(id) != null && find(id).isShown());
    find(id).performClick();
    settle();
  }

  /** Waits for the views with the id to show, then clicks the index-th. */
  public void clickNth(int id, int index) {
    // Gathers matches from every showing dialog in the order Robolectric lists them; the activity
    // itself is not searched.
    List<View> found = new ArrayList<>();
    await(() -> {
      // Cleared on each poll, so a retry does not count the same views twice.
      found.clear();
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        if (dialog.isShowing()) {
          found.addAll(views(dialog.getWindow().getDecorView(), view -> view.getId() == id));
        }
      }
      // Done once the index is in range: index 1 needs two matches.
      return found.size() > index;
    });
    found.get(index).performClick();
    settle();
  }

  /**
   * Sets the text directly, with no key events and no settle afterwards.
   */
  public void type(int id, String text) {
    await(() -> find(id) != null);
    ((TextView) find(id)).setText(text);
  }

  /** Opens the editor's image choice and takes the item: 0 a photo, 1 the symbol search. */
  public void chooseImage(int item) {
    click(R.id.add_image_button);
    // The image chooser is the newest alert, and its items are clicked by position.
    shadowOf(latestAlert()).clickOnItem(item);
    settle();
  }

  /** Picks a photo for the block being edited, through the photo picker it opens. */
  public void pickPhoto() {
    chooseImage(0);
    // Takes the picker request the editor started for a result and answers it with PHOTO as the
    // data.
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(PHOTO));
    // Waits until the editor shows the picked image.
    await(() -> find(R.id.block_image) != null && find(R.id.block_image).isShown());
  }

  /** From the home list: the template at the index, then the command, continued untested. */
  public void startBlock(int template, String command) {
    typeCommand(template, command);
    continueUntested();
  }

  /** From the home list: the template at the index, then the command typed in. */
  public void typeCommand(int template, String command) {
    click(R.id.add_block_button);
    // Template buttons are counted across the shown dialogs, so the index follows their order in
    // the template list.
    clickNth(R.id.template_button, template);
    type(R.id.command_input, command);
  }

  /** Leaves the command step for the details, not testing the command. */
  public void continueUntested() {
    click(R.id.continue_button);
    // The negative button of the alert that continue raises is the choice that skips testing.
    latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    settle();
  }

  /** The editor's details step, once shown (the parent of its description field). */
  public ViewGroup detailsStep() {
    await(() -> find(R.id.description_input_layout) != null);
    // The parent of description_input_layout is taken as the root of the details step.
    return (ViewGroup) find(R.id.description_input_layout).getParent();
  }

  /** Creates a block from the template at the index, as a new user would. */
  public void create(int template, String label, String command) {
    // The order is needed: the details step opens only after the command step, the save needs a
    // label and an image, and the widget intro that follows the save is closed last.
    startBlock(template, command);
    type(R.id.description_input, label);
    pickPhoto();
    click(R.id.primary_button);
    closeWidgetIntro();
  }

  /** Opens the menu of the index-th tile and chooses the item. */
  public void chooseFromMenu(int tile, int item) {
    // Polls like clickNth, but over the tile list in the activity.
    List<View> buttons = new ArrayList<>();
    await(() -> {
      buttons.clear();
      buttons.addAll(views(activity.findViewById(R.id.tile_list), view -> view.getId() == R.id.tile_menu_button));
      return buttons.size() > tile;
    });
    buttons.get(tile).performClick();
    settle();
    // The clicked button opened a popup, which Robolectric records as the latest one.
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // A hidden item could still be reached through the listener, so the helper fails here rather
    // than clicking it.
    if (!menu.getMenu().findItem(item).isVisible()) {
      throw new AssertionError("menu item not shown: " + menu.getMenu().findItem(item).getTitle());
    }
    // Calls the menu's item listener directly, as a tap on the item would.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    settle();
  }

  /** Dismisses the widget intro shown after a save, if any. */
  public void closeWidgetIntro() {
    // Does not wait: if the intro has not appeared yet, nothing is closed.
    View save = find(R.id.widget_intro_save_button);
    if (save != null && save.isShown()) {
      save.performClick();
      settle();
    }
  }

  /** Opens the drawer with the toolbar's button, then clicks the drawer's row of the menu item. */
  public void clickDrawerItem(int itemId) {
    clickToolbarButton();
    NavigationView drawer = activity.findViewById(R.id.navigation_view);
    // Drawer rows are matched by the title of the menu item with itemId.
    String title = drawer.e.findItem(itemId).getTitle().toString();
    for (int i = 0; i < drawer.getChildCount(); i++) {
      View row = drawer.getChildAt(i);
      // Every direct child is cast to TextView; a child of any other type throws
      // ClassCastException.
      if (((TextView) row).getText().toString().equals(title)) {
        row.performClick();
      }
    }
    settle();
  }

  /** Clicks the toolbar's navigation button (drawer or back). */
  public void clickToolbarButton() {
    ViewGroup toolbar = activity.findViewById(R.id.toolbar);
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      // Clicks every ImageButton directly under the toolbar, and does not settle afterwards.
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
  }

  /** The screen shown in the navigation fragment's container. */
  public Fragment shownScreen() {
    // The container belongs to the navigation fragment's child manager, not to the activity's
    // manager.
    return activity.getFragmentManager().findFragmentById(R.id.navigation_fragment)
        .getChildFragmentManager().findFragmentById(R.id.container);
  }

  /** Shows the dialog fragment over the home screen. */
  public void show(DialogFragment fragment, String tag) {
    fragment.show(activity.getFragmentManager(), tag);
    // show commits asynchronously; running the pending transactions adds the fragment before
    // settle.
    activity.getFragmentManager().executePendingTransactions();
    settle();
  }

  /** The block editor, wherever its fragment manager is. */
  public Fragment editor() {
    // The editor can be added under a nested fragment, so the search descends through child
    // managers.
    return findByTag(activity.getFragmentManager(), "EditBlockDialog");
  }

  private static Fragment findByTag(android.app.FragmentManager manager, String tag) {
    Fragment found = manager.findFragmentByTag(tag);
    // Depth first, stopping at the first match; the result is null if no manager holds the tag.
    for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
      found = findByTag(manager.getFragments().get(i).getChildFragmentManager(), tag);
    }
    return found;
  }

  /** The latest shown alert, once shown. */
  public static AlertDialog latestAlert() {
    // If await gives up and the newest dialog is not an AlertDialog, the cast throws
    // ClassCastException.
    await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** The message a dialog shows; "" when it shows none. */
  public static String message(Dialog dialog) {
    TextView text = dialog.findViewById(android.R.id.message);
    return text == null ? "" : text.getText().toString();
  }

  /** The shown views under the root that match, top to bottom (not looking inside a match). */
  public static List<View> views(View root, Predicate<View> match) {
    List<View> views = new ArrayList<>();
    collect(root, match, views);
    return views;
  }

  private static void collect(View view, Predicate<View> match, List<View> views) {
    // Anything not VISIBLE, whether INVISIBLE or GONE, is skipped together with its whole subtree.
    if (view == null || view.getVisibility() != View.VISIBLE) {
      return;
    }
    // A matching view is added without searching inside it, so matches nested in a match are left
    // out.
    if (match.test(view)) {
      views.add(view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), match, views);
      }
    }
  }

  /** Runs the main looper, its clock moving on, while the stores' background work is delivered. */
  public static void settle() {
    // Ten rounds, each advancing the looper clock 5 ms and sleeping 10 ms of real time. That makes
    // about 100 ms of wall time, in which other threads can post their results.
    for (int i = 0; i < 10; i++) {
      ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Settles until done holds, giving up after a while. */
  public static void await(BooleanSupplier done) {
    // At most 200 settle rounds, about 20 seconds of real time. It returns quietly whether or not
    // the condition came true.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      settle();
    }
  }
}
