/*
 * Reads a fragment's arguments, or a new empty Bundle when it has none, and writes a message into
 * them under KEY.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/** A fragment's arguments and the message argument stored in them. */
public final class FragmentArguments {
  static final String KEY = "TIKTOK_FRAGMENT_ARGUMENT";

  private FragmentArguments() {}

  public static Bundle get(Fragment fragment) {
    Bundle arguments = fragment.getArguments();
    return arguments == null ? new Bundle() : arguments;
  }

  public static void putMessage(Fragment fragment, Object message) {
    Bundle arguments = get(fragment);
    BundleProtos.put(arguments, KEY, message);
    // Needed when get made a new Bundle, which the fragment would not hold otherwise.
    fragment.setArguments(arguments);
  }
}
