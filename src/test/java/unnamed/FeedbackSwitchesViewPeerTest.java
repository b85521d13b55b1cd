/*
 * Checks that ticking the vocalize checkbox while typing a new block's command carries over to a
 * FeedbackSwitchesView added later to the details step: its vocalize switch starts checked.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Switch;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.FeedbackSwitchesView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feedback switches of the guided editor, shown for the block being made. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSwitchesViewPeerTest {
  @Test
  public void speakSwitchIsOnForABlockThatSpeaksItsCommand() {
    BlockScreen home = BlockScreen.start();
    home.typeCommand(0, "turn on the lights");
    home.click(R.id.vocalize_checkbox);
    home.continueUntested();
    ViewGroup step = home.detailsStep();

    FeedbackSwitchesView switches = new FeedbackSwitchesView(step.getContext());
    step.addView(switches);

    assertTrue(((Switch) switches.findViewById(R.id.vocalize_switch)).isChecked());
  }
}
