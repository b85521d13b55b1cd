/*
 * Builds the field's children inside the given layout and reads the layout tag's attributes once,
 * in the constructor; later, startVoiceInput begins speech recognition on request. The recognizer
 * is made on first use and then kept. Results go to whatever voiceInputCallback holds when
 * listening starts, so the callback must be set before startVoiceInput is called.
 */
package unnamed;

import android.content.Intent;
import android.content.res.TypedArray;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ShortcutInputTextLayout;

/**
 * Peer of ShortcutInputTextLayout: a text field with a voice input button that puts what
 * was said in the field. The layout tag's attributes give the hint, the button and the kind of text.
 */
public final class ShortcutInputTextLayoutPeer {
  public final ShortcutInputTextLayout layout;
  public final ClickLogger clickLogger;
  public final EditText editText;
  public final boolean voiceInputEnabled;
  /** 0 for plain text, 1 for a web address; other values keep the field's input type. */
  public final int inputMode;
  public VoiceInputCallback voiceInputCallback;
  private SpeechRecognizer recognizer;

  public ShortcutInputTextLayoutPeer(ShortcutInputTextLayout layout, ClickLogger clickLogger) {
    this.layout = layout;
    this.clickLogger = clickLogger;
    // Inflating with attachToRoot true makes the layout the parent, which is why the findViewById
    // below can find the edit text; run in the other order it would return null.
    LayoutInflater.from(layout.getContext()).inflate(R.layout.shortcut_input_text_layout, layout, true);
    editText = (EditText) layout.findViewById(R.id.shortcut_input_edit_text);
    TypedArray attributes = layout.getStyledAttributes();
    // With no attributes (a view made in code), voice input is off, the mode is 0 and the hint
    // stays unset.
    voiceInputEnabled =
        attributes != null && attributes.getBoolean(R.styleable.ShortcutInputTextLayout_voiceInputEnabled, false);
    inputMode = attributes == null ? 0 : attributes.getInt(R.styleable.ShortcutInputTextLayout_inputMode, 0);
    if (attributes != null) {
      editText.setHint(attributes.getText(R.styleable.ShortcutInputTextLayout_android_hint));
    }
  }

  public CharSequence getText() {
    return editText.getText();
  }

  /** Listens for speech; voiceInputCallback puts the words heard in the field. */
  void startVoiceInput() {
    if (recognizer == null) {
      recognizer = SpeechRecognizer.createSpeechRecognizer(layout.getContext());
    }
    // The listener is set on every call, so a callback swapped in since the last call takes
    // effect.
    recognizer.setRecognitionListener(voiceInputCallback);
    recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
  }
}
