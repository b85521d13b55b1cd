/*
 * Shows ThemedDialogFragment over the home screen. It checks that its dialog is a showing
 * AlertDialog whose custom content area, android.R.id.custom, holds a LinearLayout as its first
 * child.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The themed dialog from another version, shown over the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemedDialogFragmentTest {
  @Test
  public void showsItsLayoutInAThemedDialog() {
    ThemedDialogFragment fragment = new ThemedDialogFragment();
    BlockScreen.start().show(fragment, "themed");

    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertTrue(dialog.isShowing());
    ViewGroup custom = dialog.findViewById(android.R.id.custom);
    assertTrue(custom.getChildAt(0) instanceof LinearLayout);
  }
}
