/*
 * Groups the playback activity, its TextToSpeechPlayer and its ActivationHandler so that code
 * holding the peer can reach all three; it has no behaviour of its own.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.playback.texttospeech.TextToSpeechPlaybackActivity;

/** The spoken-text activity with the player of its audio and the recorder of its activation. */
public final class TextToSpeechPeer {
  public final TextToSpeechPlaybackActivity activity;
  public final TextToSpeechPlayer player;
  public final ActivationHandler executor;

  public TextToSpeechPeer(TextToSpeechPlaybackActivity activity, TextToSpeechPlayer player, ActivationHandler executor) {
    this.activity = activity;
    this.player = player;
    this.executor = executor;
  }
}
