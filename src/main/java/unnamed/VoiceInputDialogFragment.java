/*
 * Starts the system speech recognizer when first created. Its result is posted to the parent
 * fragment as an event carrying the top transcript, any outcome other than success or cancel shows
 * a failure alert, and the fragment dismisses itself whatever happens.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import java.util.List;

/** Asks the speech recognizer for the assistant command and hands the text to the parent. */
public final class VoiceInputDialogFragment extends BaseFragment {
  private static final int RECOGNIZE = 1;

  public static VoiceInputDialogFragment newInstance(Account account) {
    VoiceInputDialogFragment fragment = new VoiceInputDialogFragment();
    ComponentManager.setBundledAccount(fragment, account);
    return fragment;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Not shown as a dialog; the fragment only hosts the recognizer request and its result.
    setShowsDialog(false);
    // A null bundle means a fresh start. After recreation the earlier request's result still
    // arrives, so starting again would open a second recognizer.
    if (bundle == null) {
      try {
        startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM),
            RECOGNIZE);
      } catch (ActivityNotFoundException e) {
        // Thrown when no installed activity handles the speech intent.
        Alerts.show(getActivity(), AlertType.VOICE_INPUT_FAILED);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    List<String> results =
        data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
    if (resultCode == Activity.RESULT_OK && results != null && !results.isEmpty()) {
      ActivityBindings.post(new VoiceInputCompleteEvent(results.get(0)), getParentFragment());
    } else if (resultCode != Activity.RESULT_CANCELED) {
      Alerts.show(getActivity(), AlertType.VOICE_INPUT_FAILED);
    }
    // Dismisses after every result, so one instance serves exactly one recognition.
    dismiss();
  }
}
