/*
 * Builds a two-item list dialog: the first item starts the system image picker, and the second
 * shows the symbol search fragment. A picked photo is copied by ImageStoreHelper, and the copy's
 * address is posted as an ImageSelectedEvent to the parent fragment. The picking flag links these
 * steps. It keeps the fragment in place while the picker is open, and it is cleared when the
 * result arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Offers a photo or a symbol for the block's image. A photo, picked with the system photo picker,
 * is copied into the app's images folder and the copy's address goes to the parent fragment; the
 * symbol search (shown beside this dialog) sends the symbol itself.
 */
public final class PhotoPickerDialogFragment extends BaseFragment {
  /**
   * Request code passed with the picker intent.
   */
  private static final int PICK_PHOTO = 1;
  /** While the photo picker is open the dialog is gone, but the fragment stays for the result. */
  private boolean picking;

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    // Index 0 is the photo choice and index 1 is the symbol search; the click handler below
    // depends on this order.
    CharSequence[] choices = {
      getString(R.string.photo_image_content_description), getString(R.string.symbol_search_hint)
    };
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.add_image_button)
        .setItems(choices, (dialog, which) -> {
          if (which == 0) {
            // Set before starting the picker, because choosing an item dismisses the dialog and
            // onDismiss must already see the flag.
            picking = true;
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
          } else {
            // Uses the account field inherited from BaseFragment, cast to Account.
            SearchPresenter.newFragment((Account) account).show(getFragmentManager(), "symbol_search");
          }
        })
        .create();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // While picking, the base dismissal is skipped so the fragment remains to receive the picker's
    // result.
    if (!picking) {
      super.onDismiss(dialog);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cleared on every result, successful or not, so a later dismissal goes through the base class
    // again.
    picking = false;
    // Only a successful pick with a content address is copied; a cancel or an empty result goes
    // straight to dismiss.
    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      // Captured now because the callback runs later, after the dismiss below.
      Fragment parent = getParentFragment();
      new ImageStoreHelper(getContext()).copyFileContentFromUri(data.getData(), new FutureCallback() {
        @Override
        public void onSuccess(Object address) {
          // The copy's address arrives as a string and is parsed into a Uri. The event carries
          // source PHOTO and a null third argument.
          ActivityBindings.post(ImageSelectedEvent.of(Uri.parse((String) address), ImageSource.PHOTO, null), parent);
        }

        @Override
        public void onFailure(Throwable failure) {
          ImageStoreConfig.LOGGER.atSevere().withCause(failure).log("Copying the picked photo failed.");
        }
      });
    }
    // Runs whatever the outcome, while the copy continues asynchronously.
    dismiss();
  }
}
