package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

/**
 * Speaks text with the platform text-to-speech engine, keeping the latest request until the engine
 * is ready.
 */
public final class TextToSpeechHelper implements TextToSpeech.OnInitListener {

  private static final Logger logger = Logger.forName(
      "com/google/android/apps/accessibility/maui/actionblocks/common/tts/TextToSpeechHelperImpl");

  private final TextToSpeech tts;

  private boolean initialized = false;
  /** Holds a pending message to be spoken if {@link #speak(String)} is called before initialized. */
  private String pendingText;

  public TextToSpeechHelper(Context context) {
    tts = new TextToSpeech(context, this);
  }

  @Override
  public final void onInit(int status) {
    if (status == TextToSpeech.SUCCESS) {
      initialized = true;
      // Only the latest text from before initialization is spoken; each earlier call overwrote it.
      if (pendingText != null) {
        speak(pendingText);
        pendingText = null;
      }
    } else {
      // After a failure initialized stays false, so later speak calls only replace pendingText and
      // nothing is spoken.
      LogRecord logApi = logger.atSevere();
      logApi.withInjectedLogSite(
          "com/google/android/apps/accessibility/maui/actionblocks/common/tts/TextToSpeechHelperImpl",
          "onInit", 32, "TextToSpeechHelperImpl.java");
      logApi.log("TextToSpeech engine failed with error code: %d", status);
    }
  }

  public final void speak(String text) {
    if (!initialized) {
      pendingText = text;
      return;
    }
    // QUEUE_FLUSH drops speech already in progress, so each new call interrupts the previous one.
    tts.speak(text, TextToSpeech.QUEUE_FLUSH, new Bundle(), "action_blocks_speech_id");
  }
}
