/*
 * Checks that the drawer's help item and the learn-more dialog send launch requests to the
 * component's HelpLauncherClient, with the activity as context. It also checks that a past expiry
 * shows the lockout message with no drawer icon until the expiry is cleared and the activity
 * recreated, and that the first help link starts the licence list. setExpiresAt writes into the
 * component's holder, so it has to run before the activity is built or recreated.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toolbar;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The drawer's help item hands help and feedback to the outside service; its licences link. */
@RunWith(RobolectricTestRunner.class)
public class NavigationFragmentPeerTest {
  @Test
  public void helpItemHandsHelpContextToService() {
    BlockScreen home = BlockScreen.start();
    Activity activity = home.activity;
    home.clickDrawerItem(R.id.menu_help_feedback);
    HelpLauncherClient help = (HelpLauncherClient) BlockScreen.component().helpClientProvider.get();
    assertEquals(1, help.launches);
    assertSame(activity, help.context);
    assertEquals("default", help.helpOptions.helpCenterContext);
    assertEquals("https://support.google.com/accessibility/android/topic/9697302", help.helpOptions.fallbackSupportUri.toString());
    assertEquals("com.google.android.apps.accessibility.maui.actionblocks.USER_INITIATED_FEEDBACK_REPORT", help.feedbackOptions.categoryTag);
    assertTrue(help.feedbackOptions.includeScreenshot);

    // A screen asking for feedback by event reaches the same launch.
    ActivityBindings.post(new FeedbackRequestEvent(), activity.findViewById(R.id.container));
    BlockScreen.settle();
    assertEquals(2, help.launches);
  }

  @Test
  public void learnMoreOpenHelpHandsHelpRequestToService() {
    BlockScreen home = BlockScreen.start();
    home.click(R.id.learn_more_button);
    // In the learn-more dialog, the negative button is the one that opens help.
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    BlockScreen.settle();
    HelpLauncherClient help = (HelpLauncherClient) BlockScreen.component().helpClientProvider.get();
    assertEquals(1, help.launches);
    assertSame(home.activity, help.context);
  }

  @Test
  public void pastExpiryShowsLockoutWithoutDrawerButton_noLimitAndResumedShowsHome() throws Exception {
    // An expiry of 1 ms after the epoch is already past, so setup ends on the lockout screen.
    // Setting 0 afterwards removes the limit, and recreating the activity shows the home list.
    setExpiresAt(1);
    // The activity is built here rather than by BlockScreen.start, so the expiry set above is
    // already in place when it is first created.
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    BlockScreen.settle();
    Activity activity = controller.get();
    TextView message = activity.findViewById(R.id.lockout_message);
    assertEquals(activity.getString(R.string.lockout_expired), message.getText().toString());
    assertNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());

    setExpiresAt(0);
    controller.recreate();
    BlockScreen.settle();
    assertTrue(controller.get().getFragmentManager().findFragmentById(R.id.navigation_fragment)
        .getChildFragmentManager().findFragmentById(R.id.container) instanceof EditModeFragment);
    assertNotNull(((Toolbar) controller.get().findViewById(R.id.toolbar)).getNavigationIcon());
  }

  /** Sets the expiry that remote config (an outside host) hands to the app component. */
  private static void setExpiresAt(long millis) throws Exception {
    // The field is looked up by name and made accessible so it can be written even if private. The
    // new long goes into the holder the component already owns, so the app reads it without the
    // component being rebuilt.
    Field value = LongValueHolder.class.getDeclaredField("value");
    value.setAccessible(true);
    value.setLong(BlockScreen.component().expiresAt, millis);
  }

  @Test
  public void licencesItemOpensLicenceList() {
    BlockScreen home = BlockScreen.start();
    Activity activity = home.activity;
    home.clickDrawerItem(R.id.menu_help_feedback);
    HelpLink licences = ((HelpLauncherClient) BlockScreen.component().helpClientProvider.get()).helpOptions.links.get(0);
    assertEquals(activity.getString(R.string.licences_title), licences.title);

    // Starting the intent only records it under Robolectric. The recorded intent is then checked
    // to name LicenseMenuActivity, and that activity is set up to prove the licence screen can
    // start.
    activity.startActivity(licences.intent);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(LicenseMenuActivity.class.getName(), started.getComponent().getClassName());
    Robolectric.buildActivity(LicenseMenuActivity.class, started).setup();
  }
}
