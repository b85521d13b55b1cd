/*
 * Sends a presentation event for the onboarding key into the container, then walks the pager with
 * its buttons. It then picks a usage option and checks what is stored and that the home list
 * follows. shownPage and page read the pager through the fragment's peer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Onboarding, opened the way the program can open it: a navigation event for its key sent inside
 * the navigation fragment (no screen of the app sends it yet).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFragmentTest {
  @Test
  public void pagesInOrderThenChosenUsageIsStoredAndHomeFollows() throws Exception {
    BlockScreen home = BlockScreen.start();
    ActivityBindings.post(PresentationEvent.of(FragmentKey.ONBOARDING, ""), home.activity.findViewById(R.id.container));
    BlockScreen.settle();
    OnboardingFragment onboarding = (OnboardingFragment) home.shownScreen();
    View root = onboarding.getView();

    List<Class<?>> pages = new ArrayList<>();
    pages.add(shownPage(onboarding).getClass());
    // Traced from the first page: next gives TermsFragment, back gives InfoFragment, and back
    // again stays on the first page. Next then gives TermsFragment, next gives
    // PermissionsFragment, and the last next stays on the last page, giving the seven classes
    // asserted below.
    for (int button : new int[] {R.id.next_button, R.id.back_button, R.id.back_button, R.id.next_button, R.id.next_button, R.id.next_button}) {
      root.findViewById(button).performClick();
      pages.add(shownPage(onboarding).getClass());
    }
    assertEquals(Arrays.asList(InfoFragment.class, TermsFragment.class, InfoFragment.class, InfoFragment.class,
        TermsFragment.class, PermissionsFragment.class, PermissionsFragment.class), pages);
    // On the last page the next button is hidden but keeps its space (INVISIBLE, not GONE).
    assertEquals(View.INVISIBLE, root.findViewById(R.id.next_button).getVisibility());
    // Position 1 holds TermsFragment, whose info text must use LinkMovementMethod so that links in
    // it respond to taps.
    assertTrue(((TextView) page(onboarding, 1).getView().findViewById(R.id.info_text)).getMovementMethod() instanceof LinkMovementMethod);

    root.findViewById(R.id.done_button).performClick();
    BlockScreen.settle();
    UserInfoFragment userInfo = (UserInfoFragment) home.shownScreen();
    userInfo.getView().findViewById(R.id.option_caregiver).performClick();
    // Choosing caregiver is expected to store order 1 with hidden false. The test waits for both
    // before asserting, then expects EditModeFragment to be shown.
    BlockScreen.await(() -> BlockScreen.storedSettings().order == 1 && !BlockScreen.storedSettings().hidden);
    assertEquals(1, BlockScreen.storedSettings().order);
    assertFalse(BlockScreen.storedSettings().hidden);
    assertTrue(home.shownScreen() instanceof EditModeFragment);
  }

  private static Fragment shownPage(OnboardingFragment onboarding) {
    return page(onboarding, onboarding.peer().viewPager.e);
  }

  private static Fragment page(OnboardingFragment onboarding, int position) {
    ViewPager pager = onboarding.peer().viewPager;
    return (Fragment) pager.c.get(position).object;
  }
}
