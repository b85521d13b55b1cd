/*
 * Checks that the contact card on a new call block's details step fills its text field from a
 * picked contact, and that clearing the field brings the card back. The setup adds the layout to
 * the step. pickSam fakes the contacts query and answers the picker, and text() reads the field
 * through its peer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ContactInputLayout;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ShortcutInputTextLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;

/** The contact card of the guided editor, shown in the block editor's details step. */
@RunWith(RobolectricTestRunner.class)
public class ContactInputLayoutPeerTest {
  private static final Uri SAM = Uri.parse("content://com.android.contacts/contacts/1");
  private BlockScreen home;
  private ContactInputLayout contact;

  @Before
  public void showInEditor() {
    home = BlockScreen.start();
    home.startBlock(1, "call Sam");
    ViewGroup step = home.detailsStep();
    contact = new ContactInputLayout(step.getContext());
    contact.setId(View.generateViewId());
    step.addView(contact);
    BlockScreen.settle();
  }

  @Test
  public void cardPicksAContactIntoTheField() {
    pickSam();

    assertEquals("Sam", text());
    assertEquals(View.GONE, contact.findViewById(R.id.contact_card).getVisibility());
    assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_input_row).getVisibility());
  }

  @Test
  public void clearEmptiesTheFieldAndShowsTheCardAgain() {
    pickSam();
    contact.findViewById(R.id.contact_clear_button).performClick();

    assertEquals("", text());
    assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_card).getVisibility());
  }

  private void pickSam() {
    // The cursor has to be registered before the result is handed back, because the name can only
    // reach the field from this cursor once the result is handled. This cursor reports a first row
    // and gives the same name for every column.
    shadowOf(home.activity.getContentResolver()).setCursor(SAM, new BaseCursor() {
      @Override
      public boolean moveToFirst() {
        return true;
      }

      @Override
      public String getString(int column) {
        return "Sam";
      }

      @Override
      public void close() {}
    });
    contact.findViewById(R.id.contact_card).performClick();
    BlockScreen.settle();
    // The card's click must have started a pick for result. The test answers that same intent with
    // RESULT_OK and the contact URI, as a contact picker would.
    Intent pick = shadowOf(home.activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    shadowOf(home.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(SAM));
    BlockScreen.settle();
  }

  private String text() {
    return ((ShortcutInputTextLayout) contact.findViewById(R.id.contact_input_text)).getPeer().getText().toString();
  }
}
