/*
 * A child fragment with no view that starts the contact picker. It reads the chosen contact's
 * display name and passes it to the ContactInputLayout whose id is in its arguments, then
 * dismisses itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ContactInputLayout;

/** Lets the user pick a contact and hands its name to the ContactInputLayout that asked. */
public final class ContactPickerFragment extends BaseFragment {
  private static final int PICK_CONTACT = 1;

  /** A picker for the ContactInputLayout with the id layoutId in the parent fragment's view. */
  static ContactPickerFragment newInstance(int layoutId) {
    ContactPickerFragment fragment = new ContactPickerFragment();
    Bundle arguments = new Bundle();
    arguments.putInt("layout_id", layoutId);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Keeps the fragment from showing a dialog, since it only hosts the activity result.
    setShowsDialog(false);
    // Starting only when bundle is null avoids opening a second picker when a saved instance is
    // restored.
    if (bundle == null) {
      startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      try (Cursor cursor = getActivity().getContentResolver().query(
          data.getData(), new String[] {ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
        if (cursor != null && cursor.moveToFirst()) {
          // Requires the parent fragment's view to still exist and to hold a ContactInputLayout
          // with that id.
          ContactInputLayout layout = (ContactInputLayout)
              getParentFragment().getView().findViewById(getArguments().getInt("layout_id"));
          layout.getPeer().onContactPicked(cursor.getString(0));
        }
      }
    }
    // Reached after a cancel, a missing result or an empty cursor too, so the fragment is removed
    // whenever the result is handled without an exception.
    dismiss();
  }
}
