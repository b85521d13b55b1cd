package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
  public void licencesItemOpensLicenceList() {
    BlockScreen home = BlockScreen.start();
    Activity activity = home.activity;
    home.clickDrawerItem(R.id.menu_help_feedback);
    HelpLink licences = ((HelpLauncherClient) BlockScreen.component().helpClientProvider.get()).helpOptions.links.get(0);
    assertEquals(activity.getString(R.string.licences_title), licences.title);

    activity.startActivity(licences.intent);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(LicenseMenuActivity.class.getName(), started.getComponent().getClassName());
    Robolectric.buildActivity(LicenseMenuActivity.class, started).setup();
  }
}
