package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupMenu;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;
import com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** Creating, running and deleting a block each hand the remote-log stand-in the block's template type. */
@RunWith(RobolectricTestRunner.class)
public class ActionBlocksLoggerTest {
  /** The first template's type number (its launchCount): type 4, not the unset 1 or fallback 2. */
  private static final int RANK = 3;
  private static final int TEMPLATE_TYPE = 4;

  @Test
  public void creatingABlockFromATemplateLogsItsTemplateType() {
    BlockScreen.start().create(0, "Lights on", "turn on the lights");
    // Opening the editor logged one without config; the save's event carries it.
    await(() -> last(10) != null && last(10).config != null);

    ActionBlockState saved = last(10);
    assertEquals(1, saved.status);
    assertEquals(TEMPLATE_TYPE, templateType(saved));
  }

  @Test
  public void runningABlockLogsItsTemplateType() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssistantPlaybackActivity.class)
        .putExtra("assistant_command", "turn on the lights")
        .putExtra("shortcut_id", "run")
        .putExtra("template_type", RANK)
        .putExtra("widget_id", 3);
    Robolectric.buildActivity(AssistantPlaybackActivity.class, intent).create();

    ActionBlockState run = last(3);
    assertEquals("run", run.details);
    assertEquals(TEMPLATE_TYPE, templateType(run));
  }

  @Test
  public void deletingABlockFromItsMenuLogsItsTemplateType() throws Exception {
    ((ShortcutDataSource) component().settingsProvider.get()).resetSetting(block("old")).get();
    Activity home = start();
    await(() -> home.findViewById(2131362155) != null);
    home.findViewById(2131362155).performClick();
    int dialogs = ShadowDialog.getShownDialogs().size();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(menu).getOnMenuItemClickListener()
        .onMenuItemClick(menu.getMenu().findItem(R.id.action_delete_shortcut));
    await(() -> ShadowDialog.getShownDialogs().size() > dialogs);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(() -> last(15) != null);

    ActionBlockState deleted = last(15);
    assertEquals("old", deleted.eventInfo);
    assertEquals(TEMPLATE_TYPE, templateType(deleted));
  }

  private static ActionBlocksComponent component() {
    Application app = RuntimeEnvironment.getApplication();
    return (ActionBlocksComponent) ((FragmentContextMarker) app).generatedComponent();
  }

  /** The last event with the given code that the stand-in received, or null. */
  private static ActionBlockState last(int eventCode) {
    List<EventLogger.LoggedEvent> logged =
        ((EventLogger) component().eventLoggerProvider.get()).logged();
    for (int i = logged.size() - 1; i >= 0; i--) {
      if (logged.get(i).eventCode == eventCode) {
        try {
          return ((ActionBlockWrapper) ActionBlockWrapper.DEFAULT_INSTANCE.getParserForType()
              .parseFrom(new ByteArrayInputStream(logged.get(i).payload))).state;
        } catch (IOException e) {
          throw new AssertionError(e);
        }
      }
    }
    return null;
  }

  /** The one-based template type an event carries; 0 when it carries none. */
  private static int templateType(ActionBlockState state) {
    return (state.bitField0 & 0x200) == 0 ? 0 : state.mode + 1;
  }

  /** A block with a tile label and the template type of RANK. */
  private static Shortcut block(String key) {
    MessageBuilder tile = TileInfo.DEFAULT_INSTANCE.createBuilder();
    ((TileInfo) tile.instance).label = key;
    ((TileInfo) tile.instance).bitField |= 1;
    MessageBuilder icon = ShortcutIcon.DEFAULT_INSTANCE.createBuilder();
    ((ShortcutIcon) icon.instance).icon = (TileInfo) tile.build();
    ((ShortcutIcon) icon.instance).bitField |= 1;
    MessageBuilder shortcut = Shortcut.DEFAULT_INSTANCE.createBuilder();
    ((Shortcut) shortcut.instance).key = key;
    ((Shortcut) shortcut.instance).icon = (ShortcutIcon) icon.build();
    ((Shortcut) shortcut.instance).rank = RANK;
    ((Shortcut) shortcut.instance).bitField |= 1 | 16 | 0x40;
    return (Shortcut) shortcut.build();
  }

  private static Activity start() {
    Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    settle();
    return activity;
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
