package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** Drives the home screen and the block editor as a user would, for the tests of issues 4 and 5. */
final class BlockScreen {
  static final Uri PHOTO = Uri.parse("content://photos/1");
  final Activity activity;

  private BlockScreen(Activity activity) {
    this.activity = activity;
  }

  /** Starts the home activity (its consent dialog stays open behind the editor's windows). */
  static BlockScreen start() {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(PHOTO, () -> new ByteArrayInputStream(png.toByteArray()));
    BlockScreen home = new BlockScreen(Robolectric.buildActivity(HomeActivity.class).setup().get());
    settle();
    return home;
  }

  static ActionBlocksComponent component() {
    Application app = RuntimeEnvironment.getApplication();
    return (ActionBlocksComponent) ((FragmentContextMarker) app).generatedComponent();
  }

  /** Stores a block with a tile label, a photo and a command. */
  static void store(String key, String label, String command, int order) throws Exception {
    MessageBuilder tile = TileInfo.DEFAULT_INSTANCE.createBuilder();
    ((TileInfo) tile.instance).label = label;
    ((TileInfo) tile.instance).order = order;
    MessageBuilder image = TileImage.DEFAULT_INSTANCE.createBuilder();
    ((TileImage) image.instance).url = PHOTO.toString();
    ((TileImage) image.instance).bitField |= 1;
    ((TileInfo) tile.instance).image = (TileImage) image.build();
    ((TileInfo) tile.instance).bitField |= 1 | 2;
    MessageBuilder icon = ShortcutIcon.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutIcon) icon.instance).icon = (TileInfo) tile.build();
    ((ShortcutIcon) icon.instance).bitField |= 1;
    MessageBuilder commandLabel = ShortcutLabel.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutLabel) commandLabel.instance).label = command;
    ((ShortcutLabel) commandLabel.instance).bitField |= 1;
    MessageBuilder identity = ShortcutIdentity.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutIdentity) identity.instance).label = (ShortcutLabel) commandLabel.build();
    ((ShortcutIdentity) identity.instance).bitField |= 1;
    MessageBuilder shortcut = Shortcut.DEFAULT_INSTANCE.createBuilder();
    ((Shortcut) shortcut.instance).key = key;
    ((Shortcut) shortcut.instance).title = label;
    ((Shortcut) shortcut.instance).icon = (ShortcutIcon) icon.build();
    ((Shortcut) shortcut.instance).identity = (ShortcutIdentity) identity.build();
    ((Shortcut) shortcut.instance).bitField |= 1 | 2 | 8 | 16;
    ((ShortcutDataSource) component().settingsProvider.get()).resetSetting((Shortcut) shortcut.build()).get();
  }

  /** The labels of the shown tiles, top to bottom. */
  List<String> labels() {
    settle();
    List<String> labels = new ArrayList<>();
    collect(activity.findViewById(R.id.tile_list), R.id.tile_label, labels, new ArrayList<>());
    return labels;
  }

  /** Waits until the list shows the given labels (or gives up and returns what it shows). */
  List<String> labelsOnceEqual(List<String> expected) {
    await(() -> labels().equals(expected));
    return labels();
  }

  /** The view with the id, found in the activity or in any shown dialog (latest first). */
  View find(int id) {
    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
    for (int i = dialogs.size() - 1; i >= 0; i--) {
      Dialog dialog = dialogs.get(i);
      View view = dialog.isShowing() && dialog.getWindow() != null ? dialog.findViewById(id) : null;
      if (view != null && view.isShown()) {
        return view;
      }
    }
    return activity.findViewById(id);
  }

  /** Waits for the view with the id to show, then clicks it. */
  void click(int id) {
    await(() -> find(id) != null && find(id).isShown());
    find(id).performClick();
    settle();
  }

  /** Waits for the views with the id to show, then clicks the index-th. */
  void clickNth(int id, int index) {
    List<View> views = new ArrayList<>();
    await(() -> {
      views.clear();
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        if (dialog.isShowing()) {
          collect(dialog.getWindow().getDecorView(), id, new ArrayList<>(), views);
        }
      }
      return views.size() > index;
    });
    views.get(index).performClick();
    settle();
  }

  void type(int id, String text) {
    await(() -> find(id) != null);
    ((TextView) find(id)).setText(text);
  }

  /** Picks a photo for the block being edited, through the photo picker it opens. */
  void pickPhoto() {
    click(R.id.add_image_button);
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(PHOTO));
    settle();
  }

  /** From the home list: the template at the index, then the command, continued untested. */
  void startBlock(int template, String command) {
    click(R.id.add_block_button);
    clickNth(R.id.template_button, template);
    type(R.id.command_input, command);
    click(R.id.continue_button);
    latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    settle();
  }

  /** Creates a block from the template at the index, as a new user would. */
  void create(int template, String label, String command) {
    startBlock(template, command);
    type(R.id.description_input, label);
    pickPhoto();
    click(R.id.primary_button);
    closeWidgetIntro();
  }

  /** Opens the menu of the index-th tile and chooses the item. */
  void chooseFromMenu(int tile, int item) {
    List<View> buttons = new ArrayList<>();
    await(() -> {
      buttons.clear();
      collect(activity.findViewById(R.id.tile_list), R.id.tile_menu_button, new ArrayList<>(), buttons);
      return buttons.size() > tile;
    });
    buttons.get(tile).performClick();
    settle();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    if (!menu.getMenu().findItem(item).isVisible()) {
      throw new AssertionError("menu item not shown: " + menu.getMenu().findItem(item).getTitle());
    }
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    settle();
  }

  /** Dismisses the widget intro shown after a save, if any. */
  void closeWidgetIntro() {
    View save = find(R.id.widget_intro_save_button);
    if (save != null && save.isShown()) {
      save.performClick();
      settle();
    }
  }

  /** The latest shown alert, once shown. */
  static AlertDialog latestAlert() {
    await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  static String message(AlertDialog dialog) {
    return shadowOf(dialog).getMessage().toString();
  }

  /** The block editor, wherever its fragment manager is. */
  Fragment editor() {
    return findByTag(activity.getFragmentManager(), "EditBlockDialog");
  }

  private static Fragment findByTag(android.app.FragmentManager manager, String tag) {
    Fragment found = manager.findFragmentByTag(tag);
    for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
      found = findByTag(manager.getFragments().get(i).getChildFragmentManager(), tag);
    }
    return found;
  }

  private static void collect(View view, int id, List<String> texts, List<View> views) {
    if (view == null || view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view.getId() == id) {
      views.add(view);
      if (view instanceof TextView) {
        texts.add(((TextView) view).getText().toString());
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), id, texts, views);
      }
    }
  }

  /** Runs the main looper until the stores' background work has been delivered. */
  static void settle() {
    for (int i = 0; i < 10; i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  static void await(BooleanSupplier done) {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      settle();
    }
  }
}
