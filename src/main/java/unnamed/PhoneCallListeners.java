/*
 * Static holder of a shared dialog listener, with a private constructor so it is never
 * instantiated.
 */
package unnamed;

import android.content.DialogInterface;

/** Listeners of the phone-call dialog that need no peer. */
public final class PhoneCallListeners {
  /** The cancel button: cancels the dialog, whose dismissal closes the activity. */
  public static final DialogInterface.OnClickListener CANCEL_LISTENER = (dialog, which) -> dialog.cancel();

  private PhoneCallListeners() {}
}
