/*
 * Checks that TextToSpeechPlaybackActivity, given an audio URI with shortcut, widget and
 * activation extras, creates exactly one MediaPlayer for that URI, starts it and finishes.
 */
package com.google.android.apps.accessibility.maui.actionblocks.playback.texttospeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechPlaybackActivityTest {

  @Test
  public void playsTheGivenAudioAndFinishes() {
    Context context = RuntimeEnvironment.getApplication();
    Uri audio = Uri.parse("file:///data/speech/block7.wav");
    // The shadow player needs media info for its source. This registers the URI as 2000 ms of
    // audio with a preparation delay of 0.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, audio), new ShadowMediaPlayer.MediaInfo(2000, 0));
    List<ShadowMediaPlayer> players = new ArrayList<>();
    // The create listener records the shadow of every player made, so the test can count them and
    // read their source and state.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    Intent intent = new Intent(context, TextToSpeechPlaybackActivity.class)
        .putExtra("audio_uri", audio.toString())
        .putExtra("shortcut_id", "7")
        .putExtra("widget_id", 3)
        .putExtra("activation_type", 2);
    TextToSpeechPlaybackActivity activity = Robolectric.buildActivity(TextToSpeechPlaybackActivity.class, intent).create().get();
    // Idling the main looper lets posted player and activity work run before the checks.
    ShadowLooper.idleMainLooper();
    assertEquals(1, players.size());
    assertEquals(audio, players.get(0).getSourceUri());
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    // The activity is expected to finish while the player is still in STARTED, not after playback
    // ends.
    assertTrue(activity.isFinishing());
  }
}
