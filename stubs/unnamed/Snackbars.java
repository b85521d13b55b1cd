// Stand-in for Material Components' Snackbar: written from its callers.
package unnamed;

import android.view.View;
import android.widget.Toast;

/** Brief messages shown over the screen of a view. */
final class Snackbars {
  private Snackbars() {}

  /** A long-lasting message with the text textRes; call show() on it. */
  static Toast make(View view, int textRes) {
    // Gives a Toast, unlike Material's Snackbar.
    return Toast.makeText(view.getContext(), textRes, Toast.LENGTH_LONG);
  }
}
