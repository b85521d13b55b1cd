/*
 * Drives the menu of each block on the home list, with two stored blocks at positions 0 and 1, and
 * checks what each item does. Edits show the new label, including after rotation. Testing sends
 * the command to the assistant, or shows a no-internet alert. Delete needs confirmation. Adding to
 * the home screen pins a widget and shows dialogs whose choices are written to stored settings.
 * The helpers count shown dialogs and read the stored pinned flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import com.google.android.libraries.assistant.AssistantService;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

/** The block menu on the home list, with two stored blocks: edit, test, delete, add to home screen. */
@RunWith(RobolectricTestRunner.class)
public class EditModePresentationPeerTest {
  private BlockScreen home;

  @Before
  public void twoStoredBlocks() throws Exception {
    // The menu positions used below follow this order: 0 is "Lights on" (id a) and 1 is "Call Sam"
    // (id b).
    BlockScreen.store("a", "Lights on", "turn on the lights", 1);
    BlockScreen.store("b", "Call Sam", "call Sam", 2);
    home = BlockScreen.start();
    assertEquals(Arrays.asList("Lights on", "Call Sam"), home.labelsOnceEqual(Arrays.asList("Lights on", "Call Sam")));
  }

  @Test
  public void editingALabelShowsTheNewLabel() {
    home.chooseFromMenu(0, R.id.action_edit_shortcut);
    home.type(R.id.description_input, "Kitchen lights");
    home.click(R.id.primary_button);

    assertEquals(Arrays.asList("Kitchen lights", "Call Sam"), home.labelsOnceEqual(Arrays.asList("Kitchen lights", "Call Sam")));
  }

  @Test
  public void editingAfterRotationShowsTheNewLabel() {
    // rotate hands back the screen object the rest of the test must use, so home is reassigned
    // before the menu is opened.
    home = home.rotate();
    home.chooseFromMenu(0, R.id.action_edit_shortcut);
    home.type(R.id.description_input, "Kitchen lights");
    home.click(R.id.primary_button);

    assertEquals(Arrays.asList("Kitchen lights", "Call Sam"), home.labelsOnceEqual(Arrays.asList("Kitchen lights", "Call Sam")));
  }

  @Test
  public void testingHandsTheCommandToTheAssistant_orShowsNoInternet() {
    home.chooseFromMenu(1, R.id.action_test_shortcut);
    List<Object> requests = AssistantService.requests();
    assertEquals("call Sam", ((AssistantRequest) requests.get(requests.size() - 1)).params.text);

    ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    // With this property set and no active network, the test expects the assistant to be skipped.
    // The request count stays the same, and an alert activity starts with NO_INTERNET_TESTING as
    // its type.
    ShadowSystemProperties.override("debug.internet_checker", "true");
    shadowOf(connectivity).setActiveNetworkInfo(null);
    home.chooseFromMenu(0, R.id.action_test_shortcut);
    assertEquals(requests.size(), AssistantService.requests().size());
    Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(AlertType.NO_INTERNET_TESTING.name(), alert.getStringExtra(Alerts.EXTRA_ALERT_TYPE));
  }

  @Test
  public void deletingAfterConfirmLeavesTheOther_cancellingKeepsBoth() {
    home.chooseFromMenu(0, R.id.action_delete_shortcut);
    // Cancelling first shows that the dialog alone deletes nothing. The second round confirms and
    // leaves only the block that was at position 1.
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    assertEquals(Arrays.asList("Lights on", "Call Sam"), home.labels());

    home.chooseFromMenu(0, R.id.action_delete_shortcut);
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals(Collections.singletonList("Call Sam"), home.labelsOnceEqual(Collections.singletonList("Call Sam")));
  }

  @Test
  public void addToHomeScreenShowsTheIntro_okPinsTheBlockAndStoresItsCheckbox() throws Exception {
    // Robolectric reports widget pinning as unsupported unless told otherwise, so each pin test
    // turns it on before choosing the widget item.
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
    home.chooseFromMenu(0, R.id.action_widget_shortcut);
    assertNotNull("intro layout not shown", home.find(R.id.widget_intro_layout));
    CheckBox dontShowAgain = (CheckBox) home.find(R.id.checkbox);
    // The flag starts false, so the later true can only come from the checked box and the save
    // button.
    assertFalse(pinnedFlag());
    dontShowAgain.setChecked(true);
    home.click(R.id.widget_intro_save_button);

    BlockScreen.await(EditModePresentationPeerTest::pinnedFlag);
    assertTrue(pinnedFlag());
    // Only one block was pinned, so the first widget entry must carry the id "a" of the block at
    // position 0.
    Map<?, ?> widgets = (Map<?, ?>) BlockScreen.component().getShortcutStore().getWidgets().get();
    assertEquals("a", ((WidgetEntry) widgets.values().iterator().next()).getShortcutId());
  }

  @Test
  public void firstPin_okInTheFirstWidgetDialogStoresTheSetupChoice() {
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
    home.chooseFromMenu(0, R.id.action_widget_shortcut);
    home.click(R.id.widget_intro_save_button);
    home.click(R.id.first_widget_created_button);

    // The button of the first-widget dialog is expected to write 2 into the stored order and to
    // close the dialog, so the button can no longer be found.
    BlockScreen.await(() -> BlockScreen.storedSettings().order == 2);
    assertEquals(2, BlockScreen.storedSettings().order);
    assertNull(home.find(R.id.first_widget_created_button));
  }

  @Test
  public void eachPinShowsItsDialogOnce() {
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
    home.chooseFromMenu(0, R.id.action_widget_shortcut);
    home.click(R.id.widget_intro_save_button);
    BlockScreen.settle();
    // ShadowDialog keeps every dialog shown during the test, dismissed ones included. A count of 1
    // therefore means the first-widget dialog appeared once, and the second pin shows a single
    // dialog naming the second block.
    assertEquals(1, shown(dialog -> dialog.findViewById(R.id.first_widget_created_button) != null));
    home.click(R.id.first_widget_created_button);

    home.chooseFromMenu(1, R.id.action_widget_shortcut);
    home.click(R.id.widget_intro_save_button);
    BlockScreen.settle();
    assertEquals(1, shown(dialog -> BlockScreen.message(dialog).contains("Call Sam")));
  }

  private static long shown(Predicate<Dialog> match) {
    return ShadowDialog.getShownDialogs().stream().filter(match).count();
  }

  private static boolean pinnedFlag() {
    return BlockScreen.storedSettings().pinned;
  }
}
