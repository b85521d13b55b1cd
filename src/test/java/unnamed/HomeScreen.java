package unnamed;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;
import com.google.android.material.navigation.NavigationView;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the home screen and works its drawer as a user does, for the settings tests. */
final class HomeScreen {
  private HomeScreen() {}

  static Activity start() {
    Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    settle();
    return activity;
  }

  static ActionBlocksComponent component() {
    Application app = RuntimeEnvironment.getApplication();
    return (ActionBlocksComponent) ((FragmentContextMarker) app).generatedComponent();
  }

  /** The settings stored in the SettingsCache store. */
  static ShortcutSetting storedSettings() throws Exception {
    return (ShortcutSetting) ((SettingDataSourceHolder) component().settingsHolderProvider.get()).dataStore.getData().get();
  }

  /** Opens the drawer with the toolbar's button, then clicks the drawer's row of the menu item. */
  static void clickDrawerItem(Activity activity, int itemId) {
    clickToolbarButton(activity);
    NavigationView drawer = activity.findViewById(R.id.navigation_view);
    String title = drawer.e.findItem(itemId).getTitle().toString();
    for (int i = 0; i < drawer.getChildCount(); i++) {
      View row = drawer.getChildAt(i);
      if (((TextView) row).getText().toString().equals(title)) {
        row.performClick();
      }
    }
    settle();
  }

  /** Clicks the toolbar's navigation button (drawer or back). */
  static void clickToolbarButton(Activity activity) {
    ViewGroup toolbar = activity.findViewById(R.id.toolbar);
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
  }

  /** The screen shown in the navigation fragment's container. */
  static android.app.Fragment shownScreen(Activity activity) {
    return activity.getFragmentManager().findFragmentById(R.id.navigation_fragment)
        .getChildFragmentManager().findFragmentById(R.id.container);
  }

  /** Runs the main looper while the stores' background work is delivered. */
  static void settle() {
    for (int i = 0; i < 10; i++) {
      ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  static void await(BooleanSupplier done) {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      settle();
    }
  }
}
