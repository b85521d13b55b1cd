package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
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
    HomeScreen.await(() -> stored());
    assertTrue(stored());
    assertTrue(openSettings().isChecked());

    ((View) openSettings().getParent()).performClick();
    HomeScreen.await(() -> !stored());
    assertFalse(stored());
    assertFalse(openSettings().isChecked());
  }

  @Test
  public void backButtonLeavesSettings() {
    Activity activity = HomeScreen.start();
    HomeScreen.clickDrawerItem(activity, R.id.menu_settings);
    assertTrue(HomeScreen.shownScreen(activity) instanceof EditModeSettingsFragment);
    HomeScreen.clickToolbarButton(activity);
    HomeScreen.settle();
    assertTrue(HomeScreen.shownScreen(activity) instanceof EditModeFragment);
  }

  /** Starts the home screen, opens settings from the drawer; the switch once it shows the store. */
  private static Switch openSettings() {
    Activity activity = HomeScreen.start();
    HomeScreen.clickDrawerItem(activity, R.id.menu_settings);
    Switch[] found = new Switch[1];
    HomeScreen.await(() -> (found[0] = find(activity.findViewById(R.id.container))) != null && found[0].isEnabled());
    return found[0];
  }

  private static boolean stored() {
    try {
      return HomeScreen.storedSettings().autoStart;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static Switch find(View view) {
    if (view instanceof Switch) {
      return (Switch) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Switch found = find(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
