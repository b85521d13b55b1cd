/*
 * Robolectric tests of AssistantPlaybackActivity. play builds the launch intent with the command,
 * a fixed shortcut id and a fixed widget id, and runs only onCreate. lastCommand reads the text of
 * the newest request in AssistantService.requests. A non-empty command must reach the assistant
 * unchanged and finish the activity. An empty command must start the ASSISTANT_FAILED alert
 * without sending any request, and vocalize_command must also speak the command.
 */
package com.google.android.apps.accessibility.maui.actionblocks.playback.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.assistant.AssistantService;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.AssistantRequest;

@RunWith(RobolectricTestRunner.class)
public class AssistantPlaybackActivityTest {

  private static AssistantPlaybackActivity play(String command, boolean vocalize) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssistantPlaybackActivity.class)
        .putExtra("assistant_command", command)
        .putExtra("shortcut_id", "7")
        .putExtra("vocalize_command", vocalize)
        .putExtra("widget_id", 3);
    // Only create runs, so every check concerns what the activity does in onCreate.
    return Robolectric.buildActivity(AssistantPlaybackActivity.class, intent).create().get();
  }

  private static String lastCommand() {
    List<Object> requests = AssistantService.requests();
    // Requests accumulate across plays, so the last element is the newest one. The call throws if
    // no request has been recorded.
    return ((AssistantRequest) requests.get(requests.size() - 1)).params.text;
  }

  @Test
  public void eachCommandReachesTheAssistantAsGiven() {
    AssistantPlaybackActivity first = play("Turn on the lights", false);
    assertEquals("Turn on the lights", lastCommand());
    // The activity must finish right after handing the command on.
    assertTrue(first.isFinishing());
    play("Call my daughter", false);
    assertEquals("Call my daughter", lastCommand());
  }

  @Test
  public void emptyCommandShowsAssistantFailedAlert() {
    // Taking the count first shows that the empty command adds no request, whatever earlier plays
    // recorded.
    int before = AssistantService.requests().size();
    AssistantPlaybackActivity activity = play("", false);
    Intent alert = shadowOf(activity).getNextStartedActivity();
    assertEquals("ASSISTANT_FAILED", alert.getStringExtra("alert_type"));
    assertEquals(before, AssistantService.requests().size());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void vocalizedCommandIsSpokenToo() {
    play("What is the weather", true);
    ShadowTextToSpeech engine = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
    // The test reports the engine ready by calling its init listener with SUCCESS, and only after
    // that is the command expected to have been spoken.
    engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    assertEquals("What is the weather", engine.getLastSpokenText());
    assertEquals("What is the weather", lastCommand());
  }
}
