/*
 * Opens the edit-mode setting from the drawer. It checks that the switch writes autoStart to
 * stored settings, that a fresh home screen shows the stored value when reopened, that the row
 * lists its title then its summary, and that the toolbar button returns to EditModeFragment.
 * openSettings waits until a switch under the container is enabled before handing it out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's settings item opens the edit-mode switch, which follows the SettingsCache store. */
@RunWith(RobolectricTestRunner.class)
public class EditModeSettingsFragmentTest {
  @Test
  public void switchStoresEachStateAndShowsItWhenReopened() throws Exception {
    Switch shown = openSettings();
    assertFalse(shown.isChecked());

    ((View) shown.getParent()).performClick();
    BlockScreen.await(() -> stored());
    assertTrue(stored());
    assertTrue(openSettings().isChecked());

    ((View) openSettings().getParent()).performClick();
    BlockScreen.await(() -> !stored());
    assertFalse(stored());
    assertFalse(openSettings().isChecked());
  }

  @Test
  public void switchShowsItsTitleAboveItsSummary() {
    Switch shown = openSettings();
    List<String> texts = new ArrayList<>();
    // A Switch is itself a TextView, so it is filtered out, leaving only the row's title and
    // summary in layout order.
    for (View text : BlockScreen.views((View) shown.getParent(), view -> view instanceof TextView && !(view instanceof Switch))) {
      texts.add(((TextView) text).getText().toString());
    }
    assertEquals(Arrays.asList(shown.getContext().getString(R.string.settings_edit_mode_gated_title), shown.getContext().getString(R.string.settings_edit_mode_gated_summary)), texts);
  }

  @Test
  public void backButtonLeavesSettings() {
    BlockScreen home = BlockScreen.start();
    home.clickDrawerItem(R.id.menu_settings);
    assertTrue(home.shownScreen() instanceof EditModeSettingsFragment);
    home.clickToolbarButton();
    BlockScreen.settle();
    assertTrue(home.shownScreen() instanceof EditModeFragment);
  }

  /** Starts the home screen, opens settings from the drawer; the switch once it shows the store. */
  private static Switch openSettings() {
    BlockScreen home = BlockScreen.start();
    home.clickDrawerItem(R.id.menu_settings);
    View settings = home.activity.findViewById(R.id.container);
    BlockScreen.await(() -> !BlockScreen.views(settings, view -> view instanceof Switch && view.isEnabled()).isEmpty());
    return (Switch) BlockScreen.views(settings, view -> view instanceof Switch).get(0);
  }

  private static boolean stored() {
    return BlockScreen.storedSettings().autoStart;
  }
}
