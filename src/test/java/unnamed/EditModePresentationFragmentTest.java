/*
 * Puts EditModePresentationFragment straight into the home screen's container. It then checks the
 * fragment's message, the toolbar title it sets, and that its button launches help through the
 * component's help client exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The learn-more screen from another version, shown in the home screen's container. */
@RunWith(RobolectricTestRunner.class)
public class EditModePresentationFragmentTest {
  @Test
  public void showsLearnMoreMessageAndItsButtonOpensHelp() {
    BlockScreen home = BlockScreen.start();
    Activity activity = home.activity;
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    // Blanking the title first means the later title assertion can only pass if the fragment set
    // the title itself.
    toolbar.setTitle("");
    FragmentManager screens = activity.getFragmentManager().findFragmentById(R.id.navigation_fragment).getChildFragmentManager();
    // commitNow applies the replacement before returning, so the view lookups below see the new
    // fragment.
    screens.beginTransaction().replace(R.id.container, new EditModePresentationFragment()).commitNow();
    BlockScreen.settle();

    View screen = home.shownScreen().getView();
    assertEquals(activity.getString(R.string.clear_learn_more), ((TextView) screen.findViewById(R.id.clear_actionspad_message)).getText().toString());
    assertEquals(activity.getString(R.string.edit_mode_title), toolbar.getTitle().toString());
    View button = screen.findViewById(R.id.open_learn_more_button);
    assertEquals(View.VISIBLE, button.getVisibility());

    button.performClick();
    BlockScreen.settle();
    assertEquals(1, ((HelpLauncherClient) BlockScreen.component().helpClientProvider.get()).launches);
  }
}
