/*
 * Robolectric tests of the floating bubble. A start intent carrying the bubble_service extra makes
 * BubbleService add one ImageView with a drawable to the window manager. A click on that view must
 * start HomeActivity, and destroying the service must remove the view. Separately, setting up
 * HomeActivity must ask for BubbleService to be stopped.
 */
package com.google.android.apps.accessibility.maui.actionblocks.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.ImageView;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class BubbleServiceTest {
  @Test
  public void editorStartsBubbleThatReturnsToAppUntilStopped() {
    // The test relies on the boolean bubble_service extra. create runs before startCommand, which
    // passes flags 0 and start id 1, in the same order as a real start.
    Intent start = new Intent(RuntimeEnvironment.getApplication(), BubbleService.class)
        .putExtra("bubble_service", true);
    ServiceController<BubbleService> controller =
        Robolectric.buildService(BubbleService.class, start).create().startCommand(0, 1);
    // The shadow window manager lists the views added to it, so exactly one entry means the
    // service added one bubble.
    ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(
        controller.get().getSystemService(WindowManager.class));
    assertEquals(1, windows.getViews().size());
    ImageView bubble = (ImageView) windows.getViews().get(0);
    assertNotNull(bubble.getDrawable());

    bubble.performClick();
    assertEquals(HomeActivity.class.getName(),
        shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

    // Destroying the service must remove the view it added, which leaves the list empty.
    controller.destroy();
    assertTrue(windows.getViews().isEmpty());
  }

  @Test
  public void homeScreenStopsBubbleOnResume() {
    // setup drives the activity through create, start and resume, so the stop request read next is
    // one made during that sequence.
    Robolectric.buildActivity(HomeActivity.class).setup();

    Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
    assertEquals(BubbleService.class.getName(), stopped.getComponent().getClassName());
  }
}
