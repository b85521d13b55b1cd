package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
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
    home.click(R.id.add_block_button);
    home.clickNth(R.id.template_button, 0);
    home.type(R.id.command_input, "turn on the lights");
    home.click(R.id.vocalize_checkbox);
    home.click(R.id.continue_button);
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    BlockScreen.settle();
    BlockScreen.await(() -> home.find(R.id.description_input_layout) != null);
    ViewGroup step = (ViewGroup) home.find(R.id.description_input_layout).getParent();

    FeedbackSwitchesView switches = new FeedbackSwitchesView(step.getContext());
    step.addView(switches);

    assertTrue(((Switch) switches.findViewById(R.id.vocalize_switch)).isChecked());
  }
}
