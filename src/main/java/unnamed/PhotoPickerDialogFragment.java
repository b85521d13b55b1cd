package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Lets the user pick a photo for the block's image and hands it to the parent fragment. */
public final class PhotoPickerDialogFragment extends BaseFragment {
  private static final int PICK_PHOTO = 1;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setShowsDialog(false);
    if (bundle == null) {
      startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      Uri uri = data.getData();
      ActivityBindings.post(new ImageSelectedEvent() {
        @Override
        public Uri imageUri() {
          return uri;
        }

        @Override
        public ImageSource imageSource() {
          return ImageSource.PHOTO;
        }

        @Override
        public String symbolName() {
          return null;
        }
      }, getParentFragment());
    }
    dismiss();
  }
}
