/*
 * Checks that four actions each log an event whose template type is 3: creating a block from the
 * first template, running a block, deleting one from its tile menu, and pinning one to the home
 * screen. Each test reads the newest event of one code through BlockScreen.lastLogged and decodes
 * its type with templateType. The type comes from the chosen template when a block is created,
 * from the template_type extra when a block is run, and from ranked when a block is deleted or
 * pinned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Creating, running, deleting and adding a block to the home screen each hand the remote-log
 * stand-in the block's template type.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionBlocksLoggerTest {
  /** The first template's type number (its launchCount): type 3, not the unset 1 or fallback 2. */
  private static final int RANK = 2;
  /**
   * RANK 2, set on a block or passed in an extra, must read as 3, because templateType adds one to
   * the stored mode.
   */
  private static final int TEMPLATE_TYPE = 3;

  @Test
  public void creatingABlockFromATemplateLogsItsTemplateType() {
    // Template 0 is chosen, so the saved block must carry the first template's type.
    BlockScreen.start().create(0, "Lights on", "turn on the lights");
    // Opening the editor logged one without config; the save's event carries it.
    BlockScreen.await(() -> last(10) != null && last(10).config != null);

    ActionBlockState saved = last(10);
    assertEquals(1, saved.status);
    assertEquals(TEMPLATE_TYPE, templateType(saved));
  }

  @Test
  public void runningABlockLogsItsTemplateType() {
    // Carries what a tap on a block would: the command, the block key, RANK as the template type
    // and a widget id.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssistantPlaybackActivity.class)
        .putExtra("assistant_command", "turn on the lights")
        .putExtra("shortcut_id", "run")
        .putExtra("template_type", RANK)
        .putExtra("widget_id", 3);
    // Only create runs, and the event is read right after with no settle. So the playback activity
    // must log the event during onCreate.
    Robolectric.buildActivity(AssistantPlaybackActivity.class, intent).create();

    ActionBlockState run = last(3);
    assertEquals("run", run.details);
    assertEquals(TEMPLATE_TYPE, templateType(run));
  }

  @Test
  public void deletingABlockFromItsMenuLogsItsTemplateType() throws Exception {
    BlockScreen.store(ranked("old"));
    // Tile 0 is the only stored block, so the delete applies to "old".
    BlockScreen.start().chooseFromMenu(0, R.id.action_delete_shortcut);
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    BlockScreen.await(() -> last(15) != null);

    ActionBlockState deleted = last(15);
    assertEquals("old", deleted.eventInfo);
    assertEquals(TEMPLATE_TYPE, templateType(deleted));
  }

  @Test
  public void addingABlockToTheHomeScreenLogsItsTemplateType() throws Exception {
    BlockScreen.store(ranked("pinned"));
    // Lets the shadow manager report pinning as supported. chooseFromMenu fails with an
    // AssertionError if the chosen item is hidden.
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
    BlockScreen home = BlockScreen.start();
    home.chooseFromMenu(0, R.id.action_widget_shortcut);
    // Pinning goes through the widget intro's save button; the event with code 4 is awaited after
    // it.
    home.click(R.id.widget_intro_save_button);
    BlockScreen.await(() -> last(4) != null);

    assertEquals("pinned", last(4).eventInfo);
    assertEquals(TEMPLATE_TYPE, templateType(last(4)));
  }

  /** A block with the template type of RANK. */
  private static Shortcut ranked(String key) {
    // Starts from an ordinary block, then through its builder sets rank to RANK and ORs a bit into
    // bitField before building again.
    MessageBuilder ranked = BlockScreen.block(key, key, "", 0).toBuilder();
    ((Shortcut) ranked.instance).rank = RANK;
    ((Shortcut) ranked.instance).bitField |= 0x40;
    return (Shortcut) ranked.build();
  }

  /** The last event with the given code that the stand-in received, or null. */
  private static ActionBlockState last(int eventCode) {
    return BlockScreen.lastLogged(eventCode);
  }

  /** The one-based template type an event carries; 0 when it carries none. */
  private static int templateType(ActionBlockState state) {
    // Example: with the bit set and mode 2, the result is 2 + 1 = 3.
    return (state.bitField0 & 0x200) == 0 ? 0 : state.mode + 1;
  }
}
