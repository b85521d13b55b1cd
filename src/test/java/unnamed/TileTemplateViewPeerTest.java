/*
 * Stores one block, opens it for editing from the home menu, and adds a TileTemplateView to the
 * details step. It then checks that the preview shows the stored label and has an image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.TileTemplateView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tile preview of the guided editor, shown for the block being edited. */
@RunWith(RobolectricTestRunner.class)
public class TileTemplateViewPeerTest {
  @Test
  public void previewShowsTheTileOfTheBlockBeingEdited() throws Exception {
    BlockScreen.store("a", "Kitchen lights", "turn on the kitchen lights", 1);
    BlockScreen home = BlockScreen.start();
    home.chooseFromMenu(0, R.id.action_edit_shortcut);
    ViewGroup step = home.detailsStep();

    // The view is given only the step's context, yet it must show the label of the block being
    // edited.
    TileTemplateView preview = new TileTemplateView(step.getContext());
    step.addView(preview);

    assertEquals("Kitchen lights", ((TextView) preview.findViewById(R.id.tile_label)).getText().toString());
    assertNotNull(((ImageView) preview.findViewById(R.id.tile_image)).getDrawable());
  }
}
