/*
 * Stores a fragment's argument in one of two ways: a string goes under FragmentArguments.KEY in
 * the arguments bundle, and anything else goes in as a message through
 * FragmentArguments.putMessage.
 */
package unnamed;

import android.os.Bundle;

/** Puts a fragment's argument, a text or a message, into its arguments. */
public final class ArgsBinder {
  private ArgsBinder() {}

  public static void bind(BaseFragment fragment, Object argument) {
    if (argument instanceof String) {
      Bundle arguments = FragmentArguments.get(fragment);
      arguments.putString(FragmentArguments.KEY, (String) argument);
      // The bundle is set back on the fragment so that the fragment holds the updated arguments.
      fragment.setArguments(arguments);
    } else {
      FragmentArguments.putMessage(fragment, argument);
    }
  }
}
