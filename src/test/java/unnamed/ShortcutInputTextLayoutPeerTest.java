/*
 * Builds the contact card's text field on a new call block's details step and checks two things.
 * Voice input puts the heard result in the field, and the cursor stays after the typed text
 * through another layout pass. contactField does the shared setup, marking the contact layout
 * input-ready before settling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ContactInputLayout;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ShortcutInputTextLayout;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The text field with its voice input button, as the contact card of the block editor holds it. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutInputTextLayoutPeerTest {
  @Test
  public void voiceInputPutsTheWordsHeardInTheField() {
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    ComponentName recognizer = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
    // Registering a service that answers the RecognitionService interface makes speech recognition
    // count as available. The test relies on that for the voice input button to be visible.
    packages.addServiceIfNotPresent(recognizer);
    packages.addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    ShortcutInputTextLayout input = contactField();

    View voiceInput = input.findViewById(R.id.voice_input_button);
    assertEquals(View.VISIBLE, voiceInput.getVisibility());
    voiceInput.performClick();
    Bundle results = new Bundle();
    results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("Sam Smith")));
    // The results go to the recognizer created most recently, the one the button's click started.
    shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);

    assertEquals("Sam Smith", input.getPeer().getText().toString());
  }

  @Test
  public void typingGoesOnAfterTheTextWhenTheFieldIsLaidOutAgain() {
    ShortcutInputTextLayout input = contactField();
    EditText field = input.findViewById(R.id.shortcut_input_edit_text);
    field.setText("Sam");
    // Position 3 is the end of "Sam". After requestLayout and settle it must still be 3 rather
    // than reset.
    field.setSelection(3);
    input.requestLayout();
    BlockScreen.settle();

    assertEquals(3, field.getSelectionStart());
  }

  /** The contact card's text field, shown on the details step of a new call block. */
  private static ShortcutInputTextLayout contactField() {
    BlockScreen home = BlockScreen.start();
    home.startBlock(1, "call Sam");
    ViewGroup step = home.detailsStep();
    ContactInputLayout contact = new ContactInputLayout(step.getContext());
    step.addView(contact);
    contact.getPeer().setInputReady(true);
    BlockScreen.settle();
    return (ShortcutInputTextLayout) contact.findViewById(R.id.contact_input_text);
  }
}
