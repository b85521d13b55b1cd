/*
 * Each play call makes its own MediaPlayer, which prepares in the background, starts when ready
 * and frees itself when playback ends.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import java.io.IOException;

/** Plays a block's recorded speech audio. */
public final class TextToSpeechPlayer {
  private static final Logger logger = Logger.forName(
      "com/google/android/apps/accessibility/maui/actionblocks/playback/texttospeech/TextToSpeechPlayer");

  private final Context context;
  /** The voice the audio was spoken in. */
  private String voice;

  public TextToSpeechPlayer(Context context) {
    this.context = context;
  }

  public void setVoice(String voice) {
    this.voice = voice;
  }

  /** Starts the audio once it is prepared and releases the player when it ends. */
  public void play(Uri audioUri) {
    MediaPlayer mediaPlayer = new MediaPlayer();
    // The listeners are set before prepareAsync so that the prepared event can't arrive with
    // nothing in place to start playback.
    mediaPlayer.setOnPreparedListener(MediaPlayer::start);
    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
    try {
      mediaPlayer.setDataSource(context, audioUri);
      mediaPlayer.prepareAsync();
    } catch (IOException e) {
      logger.atSevere().withCause(e).log("Unable to play %s", audioUri);
      // A player whose source failed will never prepare or complete, so it is released here
      // instead of in the completion listener.
      mediaPlayer.release();
    }
  }
}
