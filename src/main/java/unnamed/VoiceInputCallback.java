/*
 * Acts only on final results from the speech recognizer. The top hypothesis replaces the peer's
 * text and the cursor moves to its end; every other callback, errors included, does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import java.util.List;

/** Puts the words the speech recognizer heard in the text field of a ShortcutInputTextLayout. */
public final class VoiceInputCallback implements RecognitionListener {
  private final ShortcutInputTextLayoutPeer peer;

  public VoiceInputCallback(ShortcutInputTextLayoutPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onResults(Bundle results) {
    // Hypotheses come best match first; the list can be null or empty when nothing was recognized,
    // and then the text is left as it was.
    List<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
    if (heard != null && !heard.isEmpty()) {
      peer.editText.setText(heard.get(0));
      // Putting the selection at the text length places the cursor after the last character, e.g.
      // at 9 after "call home".
      peer.editText.setSelection(heard.get(0).length());
    }
  }

  @Override
  public void onReadyForSpeech(Bundle params) {}

  @Override
  public void onBeginningOfSpeech() {}

  @Override
  public void onRmsChanged(float rmsdB) {}

  @Override
  public void onBufferReceived(byte[] buffer) {}

  @Override
  public void onEndOfSpeech() {}

  @Override
  public void onError(int error) {}

  @Override
  public void onPartialResults(Bundle partialResults) {}

  @Override
  public void onEvent(int eventType, Bundle params) {}
}
