/*
 * Exercises the block editor opened from the home screen through BlockScreen. The tests cover
 * choosing a template, typing a command, testing it with the assistant, and filling in details.
 * They also pick a photo or a symbol, save, and back out by cancel, the toolbar's up button or
 * delete. Each test starts a fresh home activity, and most first agree to the consent dialog.
 * Outcomes are read from the shown views, from the latest dialog, and from the block store itself
 * through stored(). The store is read directly, so a check does not depend only on what the list
 * draws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.symbolsearch.SymbolView;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.libraries.assistant.AssistantService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Creating a block from the home screen: template, command, details, save; its checks; cancel. */
@RunWith(RobolectricTestRunner.class)
public class BlockEditFragmentTest {
  @Test
  public void twoBlocksFromTwoTemplatesAppearOnTheList() throws Exception {
    BlockScreen home = BlockScreen.start().agree();
    // Templates 0 and 1 in turn; create saves each block and closes the widget intro, so the list
    // is in front for the next one.
    home.create(0, "Lights on", "turn on the lights");
    home.create(1, "Call Sam", "call Sam");

    // labelsOnceEqual waits for the list, so the order asserted is the tile order after both saves
    // have reached it.
    assertEquals(Arrays.asList("Lights on", "Call Sam"), home.labelsOnceEqual(Arrays.asList("Lights on", "Call Sam")));
    assertEquals(2, stored().size());
  }

  @Test
  public void commandStepTestHandsTheCommandToTheAssistant() {
    BlockScreen home = BlockScreen.start().agree();
    home.typeCommand(0, "turn on the lights");
    // In the command step the primary button runs the test, handing the command to the assistant
    // rather than moving on.
    home.click(R.id.primary_button);

    List<Object> requests = AssistantService.requests();
    // Only the newest request is checked, so requests made earlier do not matter.
    assertEquals("turn on the lights", ((AssistantRequest) requests.get(requests.size() - 1)).params.text);
  }

  @Test
  public void symbolFromTheSearchBecomesTheBlockImage() throws Exception {
    BlockScreen home = BlockScreen.start().agree();
    home.startBlock(0, "order pizza");
    home.type(R.id.description_input, "Pizza");
    home.chooseImage(1);
    home.type(R.id.search_edit_text, "pizza");
    ((EditText) home.find(R.id.search_edit_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // The search runs on the editor action above; settle lets the result list fill.
    BlockScreen.settle();
    // Clicks the first result that is a SymbolView, passing over any other rows.
    BlockScreen.views(home.find(R.id.results_list_view), view -> view instanceof SymbolView).get(0).performClick();
    BlockScreen.settle();

    // Choosing a symbol closes the search, so its list is found neither in a shown dialog nor in
    // the activity.
    assertNull(home.find(R.id.results_list_view));
    assertEquals("Pizza symbol", home.find(R.id.block_image).getContentDescription().toString());
    home.click(R.id.primary_button);
    home.closeWidgetIntro();
    // Only one block was saved, so the first value in the store is that block; its image sits
    // under icon.icon.image.
    TileImage image = ((Shortcut) stored().values().iterator().next()).icon.icon.image;
    // The image source is stored as its enum number.
    assertEquals(ImageSource.SYMBOL.getNumber(), image.imageSource);
    assertEquals("Pizza", image.symbolName);
    home.labelsOnceEqual(Collections.singletonList("Pizza"));
    View tile = BlockScreen.views(home.activity.findViewById(R.id.tile_list), view -> view.getId() == R.id.tile_image).get(0);
    // The tile's drawable must be created from symbol_placeholder.
    assertEquals(R.drawable.symbol_placeholder, Shadows.shadowOf(((ImageView) tile).getDrawable()).getCreatedFromResId());
  }

  @Test
  public void emptyLabelShowsErrorAndStoresNothing() throws Exception {
    BlockScreen home = BlockScreen.start().agree();
    home.startBlock(0, "turn on the lights");
    // A photo is picked but the description stays empty, so the missing name is the only check
    // that can fail on save.
    home.pickPhoto();
    home.click(R.id.primary_button);

    AlertDialog error = BlockScreen.latestAlert();
    assertEquals(home.activity.getString(R.string.error_missing_name), BlockScreen.message(error));
    // The editor stays added after the error, and the store stays empty.
    assertTrue(home.editor().isAdded());
    assertEquals(0, stored().size());
  }

  @Test
  public void cancelLeavesTheListAsItWas() throws Exception {
    // Stored before the home screen starts, so the list opens with this one tile.
    BlockScreen.store("a", "First", "say hello", 1);
    BlockScreen home = BlockScreen.start().agree();
    home.startBlock(0, "say goodbye");
    home.type(R.id.description_input, "Never saved");
    home.click(R.id.cancel_button);
    // Cancel asks for confirmation; the positive button discards the new block.
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    BlockScreen.settle();

    assertNull(home.editor());
    assertEquals(Collections.singletonList("First"), home.labels());
    assertEquals(1, stored().size());
  }

  @Test
  public void templateListFoldsAfterTheTemplateOfTypeFive() {
    BlockScreen home = BlockScreen.start().agree();
    home.click(R.id.add_block_button);
    // The template list is built after the add click, so the test waits for its first button.
    BlockScreen.await(() -> home.find(R.id.template_button) != null);
    View row = home.find(R.id.template_button);
    // Climbs from a template button to the ListView that holds all rows, headers and the More row
    // included.
    while (!(row instanceof ListView)) {
      row = (View) row.getParent();
    }

    // The first section's header and six templates, the second's header, its type 5 template, More.
    assertEquals(10, ((ListView) row).getAdapter().getCount());
  }

  @Test
  public void toolbarBackButtonOffersToDiscardTheNewBlock() {
    BlockScreen home = BlockScreen.start().agree();
    home.click(R.id.add_block_button);
    ArrayList<View> back = new ArrayList<>();
    // The up button is matched by its content description, and exactly one view in the action bar
    // may carry it.
    home.find(R.id.action_bar).findViewsWithText(back,
        home.activity.getString(R.string.settings_navigate_up), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    assertEquals(1, back.size());
    back.get(0).performClick();
    AlertDialog discard = BlockScreen.latestAlert();
    assertEquals(home.activity.getString(R.string.cancel_creation_message), BlockScreen.message(discard));
    discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    BlockScreen.settle();

    assertNull(home.editor());
  }

  @Test
  public void deletingFromTheEditorClosesItAlsoAfterRotation() throws Exception {
    BlockScreen.store("a", "First", "say hello", 1);
    BlockScreen home = BlockScreen.start().agree();
    // Opens the stored block in the editor through its tile menu.
    home.chooseFromMenu(0, R.id.action_edit_shortcut);
    home.click(R.id.delete_button);
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The deletion reaches the list through the store, so the test waits until no tile is shown.
    BlockScreen.await(() -> home.labels().isEmpty());

    assertNull(home.editor());
    // Recreating the activity from its saved state must not bring the editor back.
    assertNull(home.rotate().editor());
  }

  @Test
  public void afterAYesToTheTestTheCommandStepSaysTheCommandWorks() {
    BlockScreen home = BlockScreen.start().agree();
    home.typeCommand(0, "turn on the lights");
    home.click(R.id.primary_button);
    // Returning brings up the question of whether the command worked; its positive button answers
    // yes.
    home.leaveAndReturn();
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    BlockScreen.settle();

    TextView status = (TextView) home.find(R.id.test_loading);
    assertTrue(status.isShown());
    assertEquals("The command works. Continue to finish the block.", status.getText().toString());
  }

  private static java.util.Map<?, ?> stored() throws Exception {
    // Blocks on the block store's future; shortcuts is a map whose values are the stored blocks.
    return ((TileList) ((DataStore) BlockScreen.component().shortcutsStoreProvider.get()).getData().get()).shortcuts;
  }
}
