/*
 * Starts an ACTION_CALL intent for the number in a new task, first vibrating and speaking when the
 * flags from setVibrateAndVocalize ask for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** Places a phone call, optionally vibrating and saying whom it calls first. */
public final class CallLauncher {
  private boolean vibrate;
  private boolean vocalize;

  public void setVibrateAndVocalize(boolean vibrate, boolean vocalize) {
    this.vibrate = vibrate;
    this.vocalize = vocalize;
  }

  public void placeCall(Context context, String phoneNumber, String contactName, ActionBlocksLogger analytics) {
    if (vibrate) {
      // A 500 ms one-shot vibration at the default amplitude.
      context.getSystemService(Vibrator.class).vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
    }
    if (vocalize) {
      // Speaks the contact name, or the number when no name is given.
      new TextToSpeechHelper(context).speak(contactName != null ? contactName : phoneNumber);
    }
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
    // NEW_TASK is needed because the context may not be an activity.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
